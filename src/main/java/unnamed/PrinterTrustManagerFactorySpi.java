/*
 * Backs PrinterTrustManagerFactory. Both init variants ignore their input, so whatever a TLS
 * client passes to init leaves the factory unchanged, and getTrustManagers always answers the same
 * manager.
 */
package unnamed;

import java.security.KeyStore;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactorySpi;

/** The factory SPI that hands out the printer's trust manager and nothing else. */
public final class PrinterTrustManagerFactorySpi extends TrustManagerFactorySpi {
    public final PrinterTrustManager trustManager;

    public PrinterTrustManagerFactorySpi(PrinterTrustManager trustManager) {
        this.trustManager = trustManager;
    }

    @Override
    protected void engineInit(KeyStore keyStore) {
        // the printer's trust manager needs no key store
    }

    @Override
    protected void engineInit(ManagerFactoryParameters parameters) {
        // the printer's trust manager needs no parameters
    }

    @Override
    protected TrustManager[] engineGetTrustManagers() {
        // Returns a new one-element array per call, so a caller editing it cannot affect later
        // calls.
        return new TrustManager[] {trustManager};
    }
}
