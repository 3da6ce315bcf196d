// Stand-in for a renamed owner of a compiled suspend function taking an int argument.
package unnamed;

public interface StateMachine2 {
    /** Runs the suspend function; returns its result or the suspension marker. */
    Object run(int argument, ValueSink continuation);
}
