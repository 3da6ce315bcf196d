// Stand-in for Compose text's TextRange (renamed), boxed, with its packed-long helpers: start in the high 32 bits,
// end in the low 32 bits.
package unnamed;

public final class TextSpan {
    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }

    /** TextRange(start, end) packed. */
    public static long pack(int start, int end) {
        // Compose's TextRange(start, end) rejects a negative start or end; this stub packs it as
        // given.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int startOf(long range) {
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) range;
    }

    public static int start(long range) {
        return startOf(range);
    }

    public static int end(long range) {
        return endOf(range);
    }

    /** Whether the range is empty (start equals end). */
    public static boolean isCollapsed(long range) {
        return startOf(range) == endOf(range);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && ((TextSpan) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + startOf(packed) + ", " + endOf(packed) + ")";
    }
}
