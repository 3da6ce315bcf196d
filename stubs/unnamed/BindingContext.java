// Stand-in for Compose animation's Transition (renamed): a state moving from its current value to its target; this renderer does not animate.
package unnamed;

public class BindingContext {
    public Object currentState;
    public Object targetState;

    /** Transition.currentState. */
    public Object current() {
        return currentState;
    }

    /** Transition.targetState. */
    public Object target() {
        return targetState;
    }
}
