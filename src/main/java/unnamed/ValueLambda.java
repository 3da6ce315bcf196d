/*
 * Supplies the start value of a saved selection as a new mutable state holding null.
 */
package unnamed;

/**
 * The initial values of the screens' saved selections: kind 21 the chosen log file name, kind 23
 * the raw data printer id, kind 20 the replay printer id and kind 22 the replay day. Each starts
 * as a state holding null.
 */
public final class ValueLambda implements ValueProvider {
    public final byte kind;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call creates a new state, so two calls never share one.
        return StateFactory.mutableState(null);
    }
}
