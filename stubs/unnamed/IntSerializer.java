// Stand-in for kotlinx.serialization's IntSerializer.
package unnamed;

public final class IntSerializer implements KSerializerType {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final SignatureParam DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    private IntSerializer() {
    }

    /** Reads the int the way the build's other readers of int elements do (PlateObject, PlateWarning). */
    @Override
    public Object deserialize(ValueReader reader) {
        return reader.readInt(DESCRIPTOR);
    }

    @Override
    public SignatureParam getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueWriter writer, Object obj) {
        writer.encodeInt((Integer) obj);
    }
}
