// Stand-in for a renamed suspend operation: runs with its input and the continuation to resume.
package unnamed;

public interface SuspendOperation {
    /** Runs the operation; returns its result or the suspension marker. */
    Object execute(Object input, ValueSink continuation);
}
