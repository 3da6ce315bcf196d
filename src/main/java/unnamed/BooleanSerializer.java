/*
 * Serializes and deserializes Boolean values by delegating to the reader's and writer's boolean
 * calls. It reports one shared primitive descriptor named kotlin.Boolean, and the single reusable
 * instance is INSTANCE.
 */
package unnamed;

public final class BooleanSerializer implements KSerializerType {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor booleanDescriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.booleanKind);

    @Override // unnamed.KSerializerType
    public final Object deserialize(ValueReader reader) {
        return reader.readBoolean();
    }

    @Override // unnamed.KSerializerType
    public final SignatureParam getDescriptor() {
        return booleanDescriptor;
    }

    @Override // unnamed.KSerializerType
    public final void serialize(ValueWriter writer, Object obj) {
        // The value must be a Boolean; any other type fails this cast.
        writer.writeBoolean((Boolean) obj);
    }
}
