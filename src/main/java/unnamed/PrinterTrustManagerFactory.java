/*
 * Exposes the SPI's single trust manager through the standard TrustManagerFactory API, under the
 * algorithm name "PrinterTrust".
 */
package unnamed;

import javax.net.ssl.TrustManagerFactory;

/** A TrustManagerFactory that yields the printer's trust manager (the MQTT client's TLS config takes a factory). */
public final class PrinterTrustManagerFactory extends TrustManagerFactory {
    public PrinterTrustManagerFactory(PrinterTrustManagerFactorySpi spi, PrinterTrustProvider provider) {
        super(spi, provider, "PrinterTrust");
    }
}
