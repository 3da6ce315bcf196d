// Stand-in for a renamed coroutine body: resume runs it with its continuation.
package unnamed;

public interface CoroutineBody {
    /** Runs the body; returns its result or the suspension marker. */
    Object resume(ValueSink continuation);
}
