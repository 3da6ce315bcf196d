/*
 * Codec for fg5 values backed by an int array, with IntSerializer handling each element. Decoding
 * fills a gg5 builder that starts with a ten-slot array and appends each int read at position b.
 * Encoding writes the first i ints in index order.
 */
package unnamed;

public final class IntArrayCodec extends AbstractCodec {
    public static final IntArrayCodec INSTANCE;

    static {
        INSTANCE = new IntArrayCodec(IntSerializer.INSTANCE);
    }

    public IntArrayCodec(KSerializerType elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        return ((fg5) obj).i.length;
    }

    @Override
    public final void writeElement(ElementDecoder decoder, int i, Object obj) {
        gg5 builder = (gg5) obj;
        int decodedValue = decoder.elementAt(descriptor, i).readInt(descriptor);
        // The array is fetched only after this capacity check, so any array it installs is the one
        // written at index b.
        Counter.ensureCapacityForNext(builder);
        int[] storage = builder.a;
        storage[builder.b++] = decodedValue;
    }

    @Override
    public final Counter createBuilder() {
        int[] resultArray = new int[10];
        gg5 builder = new gg5();
        builder.a = resultArray;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void writeBytes(ElementEncoder encoder, Object obj, int i) {
        int[] values = ((fg5) obj).i;
        // i comes from the caller, not from the array length; an i larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; ++index) {
            encoder.elementAt(descriptor, index).encodeInt(values[index]);
        }
    }
}
