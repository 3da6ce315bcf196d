/*
 * Names the provider that PrinterTrustManagerFactory reports; it registers no services of its own.
 */
package unnamed;

import java.security.Provider;

/** The security provider named by the printer's trust manager factory. */
public final class PrinterTrustProvider extends Provider {
    public PrinterTrustProvider() {
        super("PrinterTrust", "1.0", "Trust manager of one printer's pinned certificate");
    }
}
