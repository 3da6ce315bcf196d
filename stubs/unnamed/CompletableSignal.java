// Stand-in for kotlinx.coroutines' CompletableDeferred as a one-shot signal.
package unnamed;

public interface CompletableSignal {
    /** Completes the signal with value; false when it was already complete. */
    boolean complete(Object value);
}
