// Stands in for Netty's OpenSslX509TrustManagerWrapper.TrustManagerWrapper (renamed).
package unnamed;

import javax.net.ssl.X509TrustManager;

public interface TrustManagerWrapper2 {
    /** Returns the trust manager to use in place of the given one. */
    X509TrustManager wrapIfNeeded(X509TrustManager trustManager);
}
