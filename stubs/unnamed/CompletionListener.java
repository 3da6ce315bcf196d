// Stands in for RxJava's DisposableContainer (renamed): the parent a scheduled task is removed from when it ends or is disposed.
// Merged with Netty's GenericFutureListener: a listener told when a future completes.
package unnamed;

public interface CompletionListener {
    /** Removes the finished task from this container; true if it was held here (a plain listener holds none). */
    default boolean onComplete(Disposable task) {
        return false;
    }

    /** As a future listener: the future has completed (GenericFutureListener.operationComplete). */
    void operationComplete(ResolveFuture future);
}
