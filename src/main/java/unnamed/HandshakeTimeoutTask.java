/*
 * Runs when the TLS handshake timer fires. If the handshake promise is still pending, it fails the
 * promise with a HandshakeTimeoutException that names the timeout. It then reports the failure
 * through the handler's context and releases and fails the owner's pending work.
 */
package unnamed;

public final class HandshakeTimeoutTask implements Runnable {
    final SslHandlerBase owner;
    final ResolvePromise localHandshakePromise;
    final long handshakeTimeoutMillis;

    public HandshakeTimeoutTask(SslHandlerBase owner, ResolvePromise localHandshakePromise, long handshakeTimeoutMillis) {
        this.owner = owner;
        this.localHandshakePromise = localHandshakePromise;
        this.handshakeTimeoutMillis = handshakeTimeoutMillis;
    }

    @Override
    public void run() {
        if (!this.localHandshakePromise.isDone()) {
            HandshakeTimeoutException cause = new HandshakeTimeoutException("handshake timed out after " + this.handshakeTimeoutMillis + "ms");

            try {
                // Only a successful tryFailure reports the failure, so a handshake that completes
                // at the same moment is not reported as failed.
                if (this.localHandshakePromise.tryFailure(cause)) {
                    HandshakeFailures.handleHandshakeFailure(this.owner.ctx, cause, true);
                }
            } finally {
                // Done in finally so pending work is released and failed even if failure handling
                // throws.
                SslHandlerBase handler = this.owner;
                handler.releaseAndFailAll(handler.ctx, cause);
            }

        }
    }
}
