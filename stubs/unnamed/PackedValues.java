// Stand-in for Compose's packed-int helpers (renamed): four 16-bit values in one long.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    /** first in the top 16 bits, then second, third and fourth in the lowest 16 bits. */
    public static long pack(int first, int second, int third, int fourth) {
        return ((first & 0xffffL) << 48) | ((second & 0xffffL) << 32) | ((third & 0xffffL) << 16) | (fourth & 0xffffL);
    }

    /** Equality of two packed values. */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
