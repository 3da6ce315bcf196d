// Stand-in for Compose UI's bounds rectangle of a layout coordinate.
package unnamed;

public class Bounds {
    /** The anchor corner in pixels. */
    public int x;
    public int y;

    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (bit 1: maxWidth, bit 3:
     * maxHeight left at "infinite", 0xFFFF here): the four values packed 16 bits each into one long.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        int maxW = (mask & 2) != 0 ? 0xFFFF : maxWidth;
        int maxH = (mask & 8) != 0 ? 0xFFFF : maxHeight;
        // Values are cut to their low 16 bits (70000 packs as 4464), where Compose throws for
        // sizes it cannot encode.
        return ((long) (minWidth & 0xFFFF) << 48) | ((long) (maxW & 0xFFFF) << 32)
                | ((long) (minHeight & 0xFFFF) << 16) | (maxH & 0xFFFF);
    }
}
