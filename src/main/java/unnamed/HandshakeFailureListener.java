/*
 * Adapts a generic future-completion callback to the owning SSL handler, passing along the
 * handshake context captured at construction.
 */
package unnamed;

// Сообщает владельцу о сбое транспорта при рукопожатии, если операция завершилась с ошибкой.
public final class HandshakeFailureListener implements GenericFutureListener {
    final SslHandlerBase owner;
    final HandshakeContext context;

    public HandshakeFailureListener(final SslHandlerBase owner, final HandshakeContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void operationComplete(final BaseFuture future) {
        operationComplete((Future2) future);
    }

    /**
     * A future with a null cause, meaning it succeeded, is ignored; only a failure is forwarded.
     */
    public void operationComplete(final Future2 future) {
        final Throwable cause = future.cause();
        if (cause != null) {
            owner.setHandshakeFailureTransportFailure(context, cause);
        }
    }
}
