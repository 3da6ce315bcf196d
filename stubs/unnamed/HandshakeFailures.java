// Stand-in for Netty's SslUtils.handleHandshakeFailure (renamed).
package unnamed;

public final class HandshakeFailures {
    private HandshakeFailures() {
    }

    /** Flushes what is pending, tells the pipeline of the failure when notify is set, and closes the channel. */
    public static void handleHandshakeFailure(HandshakeContext ctx, Throwable cause, boolean notify) {
        ctx.flush();
        if (notify) {
            ctx.fireUserEventTriggered(new HandshakeCompletionEvent(cause));
        }
        ctx.close();
    }
}
