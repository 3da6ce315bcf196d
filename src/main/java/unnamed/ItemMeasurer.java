/*
 * Measures one lazy-list item at a given index. It looks up the item's key and content type from
 * the owner and gets its placeables for the given packed constraints. It then takes the item's
 * height from those constraints. Everything is packed into a MeasuredItem together with the host's
 * layout direction and the widths, sizes and placement fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ItemMeasurer extends MeasureBase {
    public final LazyItemOwner owner;
    public final LayoutScope scope;
    public final LayoutScope constraintsKey;
    public final MeasureSettings measurePolicy;
    public final int index;
    public final int minWidth;
    public final int maxHeight;
    public final long maxSize;

    public ItemMeasurer(final LazyItemOwner owner, final LayoutScope scope, final int index, final MeasureSettings measurePolicy, final int minWidth, final int maxHeight, final long maxSize) {
        super((byte) 2);
        this.scope = scope;
        this.measurePolicy = measurePolicy;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.maxSize = maxSize;
        this.owner = owner;
        // The constraints key is the same scope object passed in, so placeables are looked up
        // against that scope.
        this.constraintsKey = this.scope;
        this.index = index;
    }

    /**
     * n is the item index and n2 the packed constraints; n3, n4 and n5 are passed through into the
     * MeasuredItem unchanged.
     */
    public final MeasuredItem measure(final int n, final long n2, final int n3, final int n4, final int n5) {
        final LazyItemOwner owner = this.owner;
        final Object key = owner.keyAt(n);
        final Object contentType = owner.provider.contentTypeAt(n);
        final List placeables = this.placeablesFor(this.constraintsKey, n, n2);
        int n6;
        // A bounded height uses the maximum; otherwise the constraints must report a fixed height,
        // and the minimum is used.
        if (Key2.hasBoundedHeight(n2)) {
            n6 = Key2.maxHeight(n2);
        } else {
            if (!Key2.hasFixedHeight(n2)) {
                // Fails when the height is neither bounded nor fixed; execution continues to
                // minHeight only if fail returns.
                Log2.fail("does not have fixed height");
            }
            n6 = Key2.minHeight(n2);
        }
        return new MeasuredItem(n, key, n6, n5, this.scope.host.getLayoutDirection(), this.minWidth, this.maxHeight, placeables, this.maxSize, contentType, this.measurePolicy.placement, n2, n3, n4);
    }
}
