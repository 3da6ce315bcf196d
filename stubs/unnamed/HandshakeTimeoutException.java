// Stand-in for Netty's SslHandshakeTimeoutException (renamed): a TLS handshake that did not finish in time.
package unnamed;

import javax.net.ssl.SSLHandshakeException;

public final class HandshakeTimeoutException extends SSLHandshakeException {
    public HandshakeTimeoutException(String message) {
        super(message);
    }
}
