// Stand-in for a renamed owner of a compiled suspend function taking one input.
package unnamed;

public interface ContinuationOwner {
    /** Runs the suspend function with its input; returns its result or the suspension marker. */
    Object execute(Object input, ValueSink continuation);
}
