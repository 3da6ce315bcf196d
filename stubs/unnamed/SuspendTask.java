// Stand-in for a renamed suspend function object taking one input.
package unnamed;

public interface SuspendTask {
    /** Runs the function with its input; returns its result or the suspension marker. */
    Object run(Object input, ValueSink continuation);
}
