// Stands in for Netty's AbstractChannelHandlerContext (renamed): only the called members.
package unnamed;

public interface HandlerContext {
    /** Delivers the cause to this handler's exceptionCaught. */
    void invokeExceptionCaught(Throwable cause);

    /** The channel the handler is in. */
    ChannelBase channel();

    /** A new promise for an operation on the channel. */
    OperationPromise newPromise();

    /** Closes the channel; promise completes once it is closed. */
    Future2 close(OperationPromise promise);

    /** The executor the handler runs on. */
    Executor2 executor();
}
