// Stand-in for Compose's TextRange value class: start and end packed into one long.
package unnamed;

public final class TextRangeValue {
    private TextRangeValue() {
    }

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
