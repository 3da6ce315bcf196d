// Stand-in for Netty's GenericFutureListener as a raw type (renamed): told when a future completes.
package unnamed;

public interface GenericFutureListener {
    /**
     * operationComplete declares no checked exception here; Netty's declares throws Exception.
     */
    void operationComplete(BaseFuture future);
}
