// Stand-in for the renamed kotlinx.serialization ByteSerializer (element serializer of byte arrays).
package unnamed;

public final class ByteArrayDescriptors implements KSerializerType {
    public static final ByteArrayDescriptors DESCRIPTOR = new ByteArrayDescriptors();
    private static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

    private ByteArrayDescriptors() {
    }

    @Override
    public Object deserialize(ValueReader reader) {
        return reader.readByte();
    }

    @Override
    public SignatureParam getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueWriter writer, Object obj) {
        writer.encodeByte((Byte) obj);
    }
}
