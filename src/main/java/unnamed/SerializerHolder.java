/*
 * Returns the shared SlotUseSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializerType serializer() {
        return SlotUseSerializer.INSTANCE;
    }
}
