// Stand-in for Compose's LazyListMeasuredItem (renamed): one measured item with its placeables and position data.
package unnamed;

import java.util.List;

/**
 * Only holds the values its constructor is given; unlike Compose's LazyListMeasuredItem, it
 * computes no positions and cannot place its placeables.
 */
public final class MeasuredItem {
    public final int index;
    public final Object key;
    public final int mainAxisSize;
    public final int span;
    public final int layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final List placeables;
    public final long visualOffset;
    public final Object contentType;
    public final Object placement;
    public final long constraints;
    public final int lane;
    public final int spacing;

    public MeasuredItem(int index, Object key, int mainAxisSize, int span, int layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long visualOffset, Object contentType, Object placement, long constraints, int lane, int spacing) {
        this.index = index;
        this.key = key;
        this.mainAxisSize = mainAxisSize;
        this.span = span;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.contentType = contentType;
        this.placement = placement;
        this.constraints = constraints;
        this.lane = lane;
        this.spacing = spacing;
    }
}
