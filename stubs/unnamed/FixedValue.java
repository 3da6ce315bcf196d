// Stand-in for a renamed kotlinx.serialization value holder (SerializerRegistry2's secondaryDispatcher): keeps its value.
package unnamed;

public final class FixedValue {
    public final Object value;

    public FixedValue(Object value) {
        this.value = value;
    }
}
