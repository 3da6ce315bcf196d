// Stand-in for Compose UI's NodeCoordinator as modifier nodes reach it: the layout node it measures.
package unnamed;

/** The coordinator of a modifier node: the node and its layout node, or null when it has none. */
public final class NodeCoordinator {
    public final ModifierNode node;
    public final LayoutNode2 layoutNode;
    /** The coordinator this one wraps, or null for the innermost. */
    public NodeCoordinator wrapped;
    /** The block that sets up this coordinator's layer, or null. */
    public Object layerBlock;

    public NodeCoordinator(ModifierNode node, LayoutNode2 layoutNode) {
        this.node = node;
        this.layoutNode = layoutNode;
    }

    public LayoutNode2 getLayoutNode() {
        return layoutNode;
    }

    /** Sets the layer block; a changed block (or forceUpdate) asks the layout node for a new pass. */
    public void updateBlock(Object block, boolean forceUpdate) {
        boolean changed = layerBlock != block;
        layerBlock = block;
        if ((changed || forceUpdate) && layoutNode != null) {
            layoutNode.invalidateLayer(block, forceUpdate);
        }
    }

    /** onCommitAffectingLayer: a state the layer's drawing read changed, so the layer is drawn again. */
    public static final LayerCommitCallback MEASURE_OBSERVER = scope -> {
        NodeCoordinator coordinator = (NodeCoordinator) scope;
        if (coordinator.layoutNode != null) {
            coordinator.layoutNode.invalidateLayer(coordinator.layerBlock, false);
        }
        return kotlin.Unit.INSTANCE;
    };

    /** The canvas the layer's draw block draws on next. */
    public m00 pendingMeasure;
    /** The parent layer of that draw. */
    public LayoutDirection pendingLayout;
    /** Set when the layer was not drawn because the node was not attached. */
    public boolean needsObserve;
}
