// Stand-in for the renamed kotlinx.serialization SerialKind (the kind of a described type), merged with Compose's mutableStateOf.
package unnamed;

public abstract class ValueHolder2 {

    /** Compose's mutableStateOf (the same class also stands in for it): a new state holding value. */
    public static MutableValueState of(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's mutableStateOf under the name MainActivity uses. */
    public static MutableValueState mutableValueOf(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's mutableStateOf under another name the screens use. */
    public static MutableValueState mutableOf(Object value) {
        return new MutableValueState(value);
    }

    /** Compose's mutableStateOf(false/true) as a boolean state. */
    public static MutableBoolean create(Boolean value) {
        return new MutableBoolean(value);
    }
}
