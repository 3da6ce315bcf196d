// Stand-in for Compose's Placeable.PlacementScope.
package unnamed;

public class Placer {
    /** Places rect at position (x in the high 32 bits, y in the low 32 bits). */
    public static void placeAt(Placer placer, Rect2 rect, long position) {
        placer.place(rect, (int) (position >> 32), (int) position);
    }

    /**
     * This does nothing here; Compose's place puts the placeable at (x, y).
     */
    public void place(Rect2 rect, int x, int y) {
    }

    /** PlacementScope.place with its default z-index: places rect at (x, y). */
    public static void place(Placer placer, Rect2 rect, int x, int y) {
        placer.place(rect, x, y);
    }
}
