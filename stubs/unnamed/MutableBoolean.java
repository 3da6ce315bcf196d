// Stand-in for the Compose runtime's MutableState<Boolean> (renamed); a MutableValueState holds the value.
package unnamed;

public final class MutableBoolean implements State, State2 {
    public final MutableValueState state;

    public MutableBoolean(Boolean value) {
        this.state = new MutableValueState(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
