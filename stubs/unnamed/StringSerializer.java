// Stand-in for kotlinx.serialization's StringSerializer.
package unnamed;

/**
 * Reads and writes strings directly; its descriptor, named kotlin.String, is built once and shared
 * by the single instance.
 */
public final class StringSerializer implements KSerializerType {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final SignatureParam DESCRIPTOR = new MethodSignatureBase("kotlin.String", null, 0);

    private StringSerializer() {
    }

    @Override
    public Object deserialize(ValueReader reader) {
        return reader.readString();
    }

    @Override
    public SignatureParam getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueWriter writer, Object obj) {
        writer.encodeString((String) obj);
    }
}
