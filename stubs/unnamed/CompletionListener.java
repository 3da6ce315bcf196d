// Stands in for RxJava's DisposableContainer (renamed): the parent a scheduled task is removed from when it ends or is disposed.
package unnamed;

public interface CompletionListener {
    /** Removes the finished task from this container; true if it was held here. */
    boolean onComplete(Disposable task);
}
