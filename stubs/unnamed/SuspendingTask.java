// Stand-in for a renamed suspending task: run executes its state machine with the continuation.
package unnamed;

public interface SuspendingTask {
    /** Runs the task; returns its result or the suspension marker. */
    Object run(ValueSink continuation);
}
