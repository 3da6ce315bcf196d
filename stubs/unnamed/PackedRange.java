// Stand-in for androidx.collection's IntIntPair (renamed): two ints packed in one long, the first in the high half.
package unnamed;

public final class PackedRange {
    public final long value;

    public PackedRange(long value) {
        this.value = value;
    }

    /** first in the high 32 bits, second in the low 32 bits. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** The companion read (TextRange.Companion) before a range's halves are taken; the value is not used. */
    public static final int empty = 0;
}
