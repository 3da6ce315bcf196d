// Stand-in for Compose UI's IntSize (renamed): width in the high, height in the low 32 bits.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isZero(long size, long zero) {
        return size == zero;
    }
}
