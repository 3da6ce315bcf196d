/*
 * A click handler that switches a shared boolean state on, so whatever observes that state reacts;
 * it returns Unit, as click callbacks expect.
 */
package unnamed;

/**
 * Click action of the status screen's action row: kind 10 raises the flag held by {@link #state}
 * (shows what the flag stands for, e.g. its dialog).
 */
public final class StateAction implements ValueProvider {
    public final MutableValue state;
    public final byte kind;

    public StateAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 10:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                // Any other kind fails only when clicked, so each new kind needs its own case
                // here.
                throw new IllegalStateException("StateAction kind " + this.kind);
        }
    }
}
