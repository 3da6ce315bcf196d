// Stand-in for kotlinx.serialization's LongSerializer.
package unnamed;

public final class LongSerializer implements KSerializerType {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final SignatureParam DESCRIPTOR = new MethodSignatureBase("kotlin.Long", null, 0);

    private LongSerializer() {
    }

    @Override
    public Object deserialize(ValueReader reader) {
        return reader.readLong();
    }

    @Override
    public SignatureParam getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueWriter writer, Object obj) {
        writer.encodeLong((Long) obj);
    }
}
