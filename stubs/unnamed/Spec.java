// Stand-in for Compose foundation's ColumnMeasurePolicy: the vertical arrangement and horizontal alignment of a column.
package unnamed;

/**
 * A column's layout: how children are spaced vertically and aligned horizontally. This renderer
 * lays columns out as vertical LinearLayouts, so it is only compared (to keep remembered
 * policies) and read.
 */
public final class Spec implements LayoutSpec, ColumnPolicy {
    public final SpacingArranger arrangement;
    public final HorizontalBias alignment;

    public Spec(SpacingArranger arrangement, HorizontalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spec)) {
            return false;
        }
        Spec other = (Spec) obj;
        return arrangement.equals(other.arrangement) && alignment.equals(other.alignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + alignment.hashCode();
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + arrangement + ", horizontalAlignment=" + alignment + ")";
    }
}
