// Stand-in for the Compose runtime's mutableStateOf under the names the screens call.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** A new state holding value; reads in a composition are tracked and writes compose again. */
    public static MutableValueState mutableState(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    public static MutableValueState mutable(Object value) {
        return new MutableValueState(value);
    }

    /**
     * rememberUpdatedState: a state remembered at this call that holds value as of the latest
     * pass, for lambdas that outlive the pass.
     */
    public static MutableValueState rememberLatest(Object value, Renderer renderer) {
        Object held = renderer.rememberedValue();
        if (held == EmptyMarker.EMPTY) {
            held = new MutableValueState(value);
            renderer.updateRememberedValue(held);
        }
        MutableValueState state = (MutableValueState) held;
        state.setValue(value);
        return state;
    }

    /** rememberUpdatedState under the text field's name. */
    public static MutableValueState rememberUpdated(Object value, Renderer renderer) {
        return rememberLatest(value, renderer);
    }
}
