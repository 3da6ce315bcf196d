package unnamed;

public final class IntArrayCodec extends xv3 {
    public static final IntArrayCodec INSTANCE;

    static {
        INSTANCE = new IntArrayCodec(ig5.a);
    }

    public IntArrayCodec(o52 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int h(Object obj) {
        return ((fg5) obj).i.length;
    }

    @Override
    public final void j(sc0 decoder, int i, Object obj) {
        gg5 builder = (gg5) obj;
        int decodedValue = decoder.f(b, i).q();
        vv3.c(builder);
        int[] storage = builder.a;
        // Appends at index b and advances b, so b counts the values decoded so far.
        storage[builder.b++] = decodedValue;
    }

    @Override
    public final vv3 m() {
        // Starts with room for ten values and a count of zero.
        int[] resultArray = new int[10];
        gg5 builder = new gg5();
        builder.a = resultArray;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void n(uc0 encoder, Object obj, int i) {
        int[] values = ((fg5) obj).i;
        // Writes only the first i values, so i must not exceed values.length.
        for (int index = 0; index < i; ++index) {
            encoder.z(b, index).s(values[index]);
        }
    }
}
