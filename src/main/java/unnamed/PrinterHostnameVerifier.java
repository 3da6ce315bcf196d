/*
 * Returns true for every host name and session, so whether a TLS connection to a printer is
 * accepted depends only on the certificate check.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accepts the printer's host name: a printer is reached by IP or local name while its certificate
 * names its serial, so its identity is checked by PrinterTrustManager (serial CN or pinned SHA-256).
 */
public final class PrinterHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
