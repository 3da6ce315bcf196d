// Stand-in for a renamed owner of a compiled suspend function taking one input.
package unnamed;

public interface ContinuationOwner {
    /** Runs the suspend function with its input; returns its result or the suspension marker. */
    Object execute(Object input, ValueSink continuation);

    /** Re-enters the suspend function with a boolean input and the continuation to resume. */
    default Object resumeIn(boolean input, ValueSink continuation) {
        return execute(input, continuation);
    }
}
