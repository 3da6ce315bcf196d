// Stand-in for the listener Netty's SslHandler.safeClose adds to the close_notify flush (renamed): the handler,
// its context and the close promise.
package unnamed;

public abstract class CloseListener {
    public final SslHandlerBase owner;
    public final HandshakeContext ctx;
    public final OperationPromise promise;

    protected CloseListener(SslHandlerBase owner, HandshakeContext ctx, OperationPromise promise) {
        this.owner = owner;
        this.ctx = ctx;
        this.promise = promise;
    }
}
