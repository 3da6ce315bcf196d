// Stand-in for Compose foundation's RowMeasurePolicy: a row's arrangement and vertical alignment.
package unnamed;

/** This renderer lays rows out as horizontal LinearLayouts, so the policy is compared and read only. */
public final class RowPolicy implements LayoutSpec {
    public final SpacingArranger arrangement;
    public final VerticalAlign alignment;

    public RowPolicy(SpacingArranger arrangement, VerticalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public int orientation() {
        return android.widget.LinearLayout.HORIZONTAL;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RowPolicy)) {
            return false;
        }
        RowPolicy other = (RowPolicy) obj;
        return java.util.Objects.equals(arrangement, other.arrangement) && java.util.Objects.equals(alignment, other.alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(arrangement, alignment);
    }
}
