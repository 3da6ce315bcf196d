// Stand-in for kotlinx.coroutines.CancellableContinuation (renamed) as a frame request holds it.
package unnamed;

public interface RequestCallback {
    /** Cancels the waiter with cause; false when it was resumed or cancelled already. */
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
