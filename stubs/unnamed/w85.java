// Stand-in for Compose UI's TextRange (renamed): a text range packed in a long, start in the high 32 bits and
// end in the low 32 bits.
package unnamed;

public final class w85 {
    /** TextRange.Zero */
    public static final long b = 0L;
    /** TextRange's companion as the edit commands touch it (read only for its class initialization). */
    public static final int c = 0;

    /** The boxed range (TextRange as a value class): start in the high 32 bits, end in the low. */
    public final long a;

    public w85(long a) {
        this.a = a;
    }

    /** equals */
    public static boolean b(long range, long other) {
        return range == other;
    }

    /** getCollapsed: start and end are the same. */
    public static boolean c(long range) {
        return start(range) == end(range);
    }

    /** getLength */
    public static int d(long range) {
        return e(range) - f(range);
    }

    /** getMax */
    public static int e(long range) {
        return Math.max(start(range), end(range));
    }

    /** getMin */
    public static int f(long range) {
        return Math.min(start(range), end(range));
    }

    private static int start(long range) {
        return (int) (range >> 32);
    }

    private static int end(long range) {
        return (int) range;
    }
}
