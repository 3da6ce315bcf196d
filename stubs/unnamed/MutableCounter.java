// Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf): an int state whose changes re-run the compositions that read it.
package unnamed;

public final class MutableCounter {
    private final MutableValueState state;

    public MutableCounter(int value) {
        this.state = new MutableValueState(value);
    }

    /** The value, boxed; a read during a composition is tracked. */
    public Integer get() {
        return (Integer) state.getValue();
    }

    public int getIntValue() {
        return get();
    }

    /** Sets the value; a different value schedules the readers to compose again. */
    public void setIntValue(int value) {
        state.setValue(value);
    }
}
