package unnamed;

/**
 * Fires after closeNotifyReadTimeout milliseconds. If sslClosePromise is still pending, it closes
 * the channel and passes the close future and outer.promise to SslHandlerBase.addCloseListener.
 */
public final class CloseNotifyTimeoutTask implements Runnable {
    final CloseListener outer;
    final long closeNotifyReadTimeout;

    public CloseNotifyTimeoutTask(CloseListener outer, long closeNotifyReadTimeout) {
        this.outer = outer;
        this.closeNotifyReadTimeout = closeNotifyReadTimeout;
    }

    @Override
    public void run() {
        // Does nothing once sslClosePromise is done.
        if (!outer.owner.sslClosePromise.isDone()) {
            SslHandlerBase.logger.debug("{} did not receive close_notify in {}ms; force-closing the connection.", ((HandlerContext) outer.ctx).channel(), Long.valueOf(closeNotifyReadTimeout));
            OperationPromise promise = ((HandlerContext) outer.ctx).newPromise();
            SslHandlerBase.addCloseListener(((HandlerContext) outer.ctx).close(promise), outer.promise);
        }
    }
}
