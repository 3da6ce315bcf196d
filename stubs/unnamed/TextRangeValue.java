// Stand-in for Compose's TextRange value class: start and end packed into one long.
package unnamed;

public final class TextRangeValue {
    /** The boxed range (a TextRange value kept as an object), start and end packed. */
    public final long packed;

    private TextRangeValue() {
        this(0L);
    }

    /** Boxes a packed range. */
    public TextRangeValue(long packed) {
        this.packed = packed;
    }

    /**
     * Compose's TextRange(start, end) rejects a negative start or end; this stub packs it as
     * given.
     */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }
}
