/*
 * Records the first certificate of each server chain that a TLS handshake presents, in a volatile
 * field that any thread can read afterwards.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * A trust manager for printer discovery: it accepts any server certificate and keeps the leaf, so a
 * handshake with an unknown host shows whether it is a printer and which serial it carries.
 */
public final class CertificateCaptor implements X509TrustManager {
    /** The leaf certificate of the last server handshake; null until one happened. */
    public volatile X509Certificate certificate;

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        // A null or empty chain keeps the earlier leaf, so the field may still hold a certificate
        // from a previous handshake.
        if (chain != null && chain.length > 0) {
            certificate = chain[0];
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
