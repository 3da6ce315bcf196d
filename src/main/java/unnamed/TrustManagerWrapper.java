/*
 * wrapIfNeeded returns the given trust manager unchanged.
 */
package unnamed;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper implements TrustManagerWrapper2 {
    @Override
    public X509TrustManager wrapIfNeeded(X509TrustManager trustManager) {
        return trustManager;
    }
}
