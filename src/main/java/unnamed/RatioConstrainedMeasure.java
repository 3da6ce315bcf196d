/*
 * Scales the bounded maximum width and/or height by ratio and measures the child with that size
 * fixed and clamped to the incoming bounds. Vertical orientation leaves width alone, Horizontal
 * leaves height alone, and unbounded axes pass through unchanged. The layout takes the child's
 * measured size and places the child through a Handler2.
 */
package unnamed;

public final class RatioConstrainedMeasure extends ModifierNode implements MeasuringNode {
    public float ratio;
    public LayoutAxis orientation;

    @Override
    public final MeasureOutcome measure(SessionOpener measured, NumericProvider measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (Key2.hasBoundedWidth(constraints) && this.orientation != LayoutAxis.Vertical) {
            // E.g. max width 200, min 50, ratio 0.5 gives 100, so both width bounds become 100;
            // ratio 0.1 gives 20, raised to 50; ratio 1.5 gives 300, capped at 200.
            int width = Math.round(((float) Key2.maxWidth(constraints)) * this.ratio);
            int lowerWidth = Key2.minWidth(constraints);
            // minWidth first holds the upper bound so the scaled width can be capped against it
            // before it becomes the exact width.
            minWidth = Key2.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            if (width <= minWidth) {
                minWidth = width;
            }
            maxWidth = minWidth;
        } else {
            minWidth = Key2.minWidth(constraints);
            maxWidth = Key2.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        if (Key2.hasBoundedHeight(constraints) && this.orientation != LayoutAxis.Horizontal) {
            // Height uses the same scaling and clamping as width.
            int height = Math.round(((float) Key2.maxHeight(constraints)) * this.ratio);
            int lowerHeight = Key2.minHeight(constraints);
            minHeight = Key2.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height <= minHeight) {
                minHeight = height;
            }
            maxHeight = minHeight;
        } else {
            minHeight = Key2.minHeight(constraints);
            maxHeight = Key2.maxHeight(constraints);
        }

        Rect2 placeable = measurable.measure(ConstraintPacker.of(minWidth, maxWidth, minHeight, maxHeight));
        int wrapWidth = placeable.width;
        int wrapHeight = placeable.height;
        // The reported size is the child's measured size, not the computed constraints.
        return measured.openSessionWithoutCallback(wrapWidth, wrapHeight, Align.NONE, new Handler2(placeable, (byte) 2));
    }
}
