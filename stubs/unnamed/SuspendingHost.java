// Stand-in for a renamed owner of a compiled suspend function: proceed runs it with its continuation.
package unnamed;

public interface SuspendingHost {
    /** Runs the suspend function; returns its result or the suspension marker. */
    Object proceed(ValueSink continuation);
}
