/*
 * Reads and writes ByteArrayWrapper contents one byte element at a time. Decoded bytes are
 * gathered in a growable ByteBuilder that starts with room for ten bytes.
 */
package unnamed;

public final class ByteArrayCodec extends AbstractCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteArrayDescriptors.DESCRIPTOR);

    @Override
    public final int getSize(Object obj) {
        return ((ByteArrayWrapper) obj).bytes.length;
    }

    @Override
    public final void writeElement(ElementDecoder decoder, int index, Object builder) {
        ByteBuilder byteBuilder = (ByteBuilder) builder;
        byteBuilder.getClass();
        byte value = decoder.elementAt(descriptor, index).readByte();
        // Capacity is ensured before the store, so count++ never indexes past the end of the
        // buffer.
        Counter.ensureCapacityForNext(byteBuilder);
        byteBuilder.buffer[byteBuilder.count++] = value;
    }

    @Override
    public final Counter createBuilder() {
        byte[] buffer = new byte[10];
        ByteBuilder byteBuilder = new ByteBuilder();
        byteBuilder.buffer = buffer;
        byteBuilder.count = 0;
        return byteBuilder;
    }

    @Override
    public final void writeBytes(ElementEncoder encoder, Object obj, int count) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        encoder.getClass();
        // Writes only the first count bytes; a count above the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            encoder.elementAt(descriptor, index).encodeByte(bytes[index]);
        }
    }

    public ByteArrayCodec(KSerializerType kSerializerType) {
        super(kSerializerType);
    }
}
