// Stand-in for Compose foundation's GridCells.Adaptive: as many columns as fit at minSize dp each.
package unnamed;

public final class AdaptiveCells {
    public final float minSize;

    public AdaptiveCells(float minSize) {
        this.minSize = minSize;
    }

    /** The number of columns for an available width in dp: at least one. */
    public int columns(float availableDp) {
        // Ignores the spacing Compose's Adaptive counts in.
        return Math.max(1, (int) (availableDp / minSize));
    }
}
