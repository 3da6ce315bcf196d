// Stand-in for RxJava's DisposableContainer (renamed): a set of disposables a scheduled task joins and leaves.
package unnamed;

public interface DisposableContainer extends CompletionListener {
    /** Adds the task; false when the container is already disposed. */
    boolean add(Disposable task);

    /** Removes the task without disposing it; true if it was held here. */
    boolean delete(Disposable task);
}
