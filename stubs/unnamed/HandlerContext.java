// Stands in for Netty's AbstractChannelHandlerContext (renamed): only the called members.
package unnamed;

public interface HandlerContext {
    /** Delivers the cause to this handler's exceptionCaught. */
    void invokeExceptionCaught(Throwable cause);
}
