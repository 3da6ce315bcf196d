// Stand-in for Compose's Constraints: min/max width and height packed in 16-bit fields (0xFFFF is unbounded).
package unnamed;

public final class Key2 {
    private static final int INFINITE = 0xFFFF;

    public final long id;
    public final long value;

    public Key2(long id, long value) {
        this.id = id;
        this.value = value;
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /**
     * Compose's Constraints throws for a negative minimum, a minimum above its maximum or a size
     * it cannot hold, and packs wider fields; here any bound above 65534 is clamped to 65534, with
     * no checks.
     */
    private static long field(int v) {
        return v == Integer.MAX_VALUE ? INFINITE : Math.min(v, INFINITE - 1);
    }

    private static int read(long value, int shift) {
        int v = (int) ((value >>> shift) & 0xFFFF);
        return v == INFINITE ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long value) {
        return read(value, 0);
    }

    public static int maxWidth(long value) {
        return read(value, 16);
    }

    public static int minHeight(long value) {
        return read(value, 32);
    }

    public static int maxHeight(long value) {
        return read(value, 48);
    }

    public static boolean hasBoundedHeight(long value) {
        return maxHeight(value) != Integer.MAX_VALUE;
    }

    public static boolean hasFixedHeight(long value) {
        return minHeight(value) == maxHeight(value);
    }

    public static boolean hasFixedWidth(long value) {
        return minWidth(value) == maxWidth(value);
    }

    public static boolean hasBoundedWidth(long value) {
        return maxWidth(value) != Integer.MAX_VALUE;
    }

    /** The high 32-bit half of a packed int pair (IntIntPair.first). */
    public static int toInt(long value) {
        return (int) (value >> 32);
    }

    /**
     * Constraints.copy with its default mask: a set mask bit (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight)
     * keeps that bound of value, a clear bit takes the given one.
     */
    public static long copyWith(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return make((mask & 1) != 0 ? minWidth(value) : minWidth,
                (mask & 2) != 0 ? maxWidth(value) : maxWidth,
                (mask & 4) != 0 ? minHeight(value) : minHeight,
                (mask & 8) != 0 ? maxHeight(value) : maxHeight);
    }
}
