// Stand-in for a renamed Compose foundation lambda: the text field magnifier's onSizeChanged, which keeps the
// magnifier's size in pixels.
package unnamed;

public final class SizeChangeHandler implements Callback2 {
    public final DensityInfo density;
    public final Container lastIntSize;
    public final byte kind;

    public SizeChangeHandler(DensityInfo density, Container lastIntSize, byte kind) {
        this.density = density;
        this.lastIntSize = lastIntSize;
        this.kind = kind;
    }

    /** Takes the magnifier's size in dp (a PackedSize of float bits) and stores it rounded to pixels. */
    @Override
    public Object invoke(Object dpSize) {
        long packed = ((PackedSize) dpSize).packed;
        int width = Math.round(density.toPx(Float.intBitsToFloat((int) (packed >> 32))));
        int height = Math.round(density.toPx(Float.intBitsToFloat((int) packed)));
        lastIntSize.setValue(new PackedSize((long) width << 32 | (height & 0xffffffffL)));
        return kotlin.Unit.INSTANCE;
    }
}
