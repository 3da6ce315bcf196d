/*
 * Provides a node view that takes its data from the delegate returned by getDelegate and from the
 * anchor node of the delegate's owner. Parent data and the attached and placed flags are read from
 * the anchor's node properties. Without an anchor, parent data falls back to the delegate's own
 * and both flags report false. It never reports itself as lookahead, skipped or transparent, and
 * it has no coordinator.
 */
package unnamed;

public abstract class DelegatingNodeWrapper extends NodeWrapperBase implements Producer, NodeInfo {
    public abstract DelegateNode getDelegate();

    @Override
    public final DelegateResult getDelegateResult() {
        return getDelegate().result;
    }

    @Override
    public final ParentData getParentData() {
        AnchorNode anchor = getAnchorNode();
        // Parent data from the anchor takes precedence; the delegate's parentData() is used only
        // when there is no anchor or the anchor's value is null.
        ParentData parentData = anchor == null ? null : (ParentData) NodeProperties.parentData.getValue(NodeProperties.properties[45], anchor);
        return parentData == null ? getDelegate().parentData() : parentData;
    }

    @Override
    public final boolean isLookahead() {
        return false;
    }

    @Override
    public final boolean isAttached() {
        AnchorNode anchor = getAnchorNode();
        return anchor == null ? false : NodeProperties.attached.getFlag(NodeProperties.properties[48], anchor);
    }

    @Override
    public final boolean isPlaced() {
        AnchorNode anchor = getAnchorNode();
        return anchor == null ? false : NodeProperties.placed.getFlag(NodeProperties.properties[47], anchor);
    }

    @Override
    public final Object getLayoutData() {
        return getDelegate().layoutData;
    }

    @Override
    public final Coordinator getCoordinator() {
        return null;
    }

    @Override
    public final boolean isSkipped() {
        return false;
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    /**
     * The default goes through the delegate's owner, so both the delegate and its owner must be
     * non-null when this is called.
     */
    public AnchorNode getAnchorNode() {
        return getDelegate().owner.anchor;
    }
}
