// Stand-in for kotlinx.serialization's DoubleSerializer.
package unnamed;

public final class DoubleSerializer implements KSerializerType {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final SignatureParam DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    private DoubleSerializer() {
    }

    @Override
    public Object deserialize(ValueReader reader) {
        return reader.readDouble();
    }

    @Override
    public SignatureParam getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueWriter writer, Object obj) {
        writer.encodeDouble((Double) obj);
    }
}
