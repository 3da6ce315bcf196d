// Stand-in for Compose's Offset value class boxed (renamed): x in the high and y in the low 32 bits, as float bits.
package unnamed;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
