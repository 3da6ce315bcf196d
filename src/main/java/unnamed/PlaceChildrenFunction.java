/*
 * Places a run of measured children, from index from up to but not including to. Each child's main
 * position is taken from sizes, indexed relative to from. Its cross position comes from its
 * alignment, plus a base offset read from offsets at start when offsets is given.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceChildrenFunction implements Callback2 {
    public final int[] offsets;
    public final int start;
    public final int from;
    public final int to;
    public final Rect2[] placeables;
    public final RowMeasurePolicy policy;
    public final int spacing;
    public final ArrangementMode arrangement;
    public final int[] sizes;

    public PlaceChildrenFunction(int[] offsets, int start, int from, int to, Rect2[] placeables, RowMeasurePolicy policy, int spacing, ArrangementMode arrangement, int[] sizes) {
        this.offsets = offsets;
        this.start = start;
        this.from = from;
        this.to = to;
        this.placeables = placeables;
        this.policy = policy;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object scope) {
        Placer placementScope = (Placer) scope;
        int[] offsets = this.offsets;
        // Without offsets the base is 0, e.g. offsets[start] = 12 shifts every child's cross
        // position by 12.
        int baseOffset = offsets != null ? offsets[this.start] : 0;
        int first = this.from;
        for (int index = first; index < this.to; index++) {
            Rect2 placeable = this.placeables[index];
            placeable.getClass();
            Object data = placeable.getParentData();
            ChildLayoutData childData;
            if (data instanceof ChildLayoutData) {
                childData = (ChildLayoutData) data;
            } else {
                childData = null;
            }
            CrossAlignment alignment;
            // A child's own ChildLayoutData alignment wins; a child without one, or with a null
            // alignment, uses the policy's default.
            if (childData == null || (alignment = childData.alignment) == null) {
                alignment = this.policy.defaultAlignment;
            }
            int crossSize = placeable.crossAxisSize();
            // The alignment receives the spacing value, the child's cross size and the
            // arrangement, and its result is shifted by the base offset.
            int crossOffset = alignment.offset(this.spacing, crossSize, this.arrangement) + baseOffset;
            // sizes is indexed from 0 for the first placed child, so it needs at least to - from
            // entries.
            Placer.place(placementScope, placeable, this.sizes[index - first], crossOffset);
        }
        return Unit.INSTANCE;
    }
}
