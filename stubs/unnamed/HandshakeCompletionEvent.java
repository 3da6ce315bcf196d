// Stand-in for Netty's SslHandshakeCompletionEvent (renamed): the user event fired when a TLS handshake ends.
package unnamed;

public final class HandshakeCompletionEvent {
    /** Why the handshake failed, or null when it succeeded. */
    public final Throwable cause;

    public HandshakeCompletionEvent(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "SslHandshakeCompletionEvent(" + (cause == null ? "SUCCESS" : cause) + ')';
    }
}
