/*
 * Serializes short values, described as the primitive kotlin.Short. serialize narrows any Number
 * to a short, so larger values keep only their low 16 bits (70000 becomes 4464), and deserialize
 * reads one back.
 */
package unnamed;

public final class ShortCodec implements KSerializerType {
    public static final ShortCodec INSTANCE = new ShortCodec();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final SignatureParam getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        encoder.encodeShort(((Number) obj).shortValue());
    }

    @Override
    public final Object deserialize(ValueReader reader) {
        return reader.readShort();
    }
}
