// Stand-in for Compose foundation's RowColumnParentData (renamed): a row child's own parent data.
package unnamed;

public final class ChildLayoutData {
    /** The child's own cross-axis alignment, or null for the row's default. */
    public CrossAlignment alignment;
}
