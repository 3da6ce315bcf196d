// Stand-in for Compose foundation's ColumnMeasurePolicy as columnMeasurePolicy returns it (renamed); this renderer lays
// columns out as vertical LinearLayouts.
package unnamed;

public final class LayoutPolicy implements LayoutSpec {
    public final SpacingArranger arrangement;
    public final HorizontalBias alignment;

    public LayoutPolicy(SpacingArranger arrangement, HorizontalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
