// Stand-in for Compose UI's invalidateDraw/invalidateLayer helpers on a modifier node (renamed).
package unnamed;

public final class Invalidations {
    private Invalidations() {
    }

    /** Asks the node for another pass. */
    public static void invalidate(InvalidatableNode node) {
        node.invalidateSelf();
    }
}
