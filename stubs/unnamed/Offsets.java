// Stand-in for Compose UI's Velocity/Offset accessors on the packed long (renamed): x in the high 32 bits, y in the low.
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** copy$default: bit 0 of mask keeps packed's x, bit 1 keeps its y; the others take the given value. */
    public static long copy(long packed, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? x(packed) : x;
        float newY = (mask & 2) != 0 ? y(packed) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }
}
