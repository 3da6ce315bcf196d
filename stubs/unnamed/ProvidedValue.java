// Stand-in for a renamed kotlinx.serialization value holder (SerializerRegistry2's primaryDispatcher): keeps its value.
package unnamed;

public final class ProvidedValue {
    public final Object value;

    public ProvidedValue(Object value) {
        this.value = value;
    }
}
