// Stand-in for a renamed owner of a compiled two-argument suspend function.
package unnamed;

public interface vr0 {
    /** Runs the suspend function with its two arguments; returns its result or the suspension marker. */
    Object c(Object first, Object second, ValueSink continuation);
}
