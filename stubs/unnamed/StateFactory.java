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
}
