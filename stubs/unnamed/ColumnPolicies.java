// Stand-in for Compose foundation's columnMeasurePolicy (renamed).
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** The policy of a column with the given vertical arrangement and horizontal alignment. */
    public static LayoutPolicy create(SpacingArranger arrangement, HorizontalBias alignment, Renderer renderer, int changed) {
        // Renderer and changed are ignored, and a new policy is built on every call with nothing
        // remembered.
        return new LayoutPolicy(arrangement, alignment);
    }
}
