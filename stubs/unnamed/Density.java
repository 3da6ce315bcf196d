// Stand-in for Compose UI's LayoutNode (renamed): a node of the layout tree with its modifier chain and children.
package unnamed;

public class Density implements UiNode {
    /** How deep in an attached tree the node is; 0 when detached. */
    public int attachDepth;
    /** Whether placement callbacks are pending for this node. */
    public boolean dirty;
    public boolean isDeactivated;
    public final MeasureState measureState = new MeasureState();
    public final NodeChain nodeChain = new NodeChain();
    /** The parent layout node, or null for the root and detached nodes. */
    public Density parent;
    private final RequestList children = new RequestList(new Density[16]);
    private boolean measurePending;
    private boolean layoutPending;

    /**
     * Read from attachDepth here; Compose's LayoutNode reports isAttached by whether it has an
     * owner.
     */
    public boolean isAttached() {
        return attachDepth > 0;
    }

    public boolean isMeasurePending() {
        return measurePending;
    }

    public boolean isLayoutPending() {
        return layoutPending;
    }

    /** The children, in order. */
    public RequestList childrenVector() {
        return children;
    }

    /** Where the node is in measuring and laying out. */
    public static final class MeasureState {
        public LayoutStage stage = LayoutStage.Idle;
    }

    /** The node's modifier chain. */
    public static final class NodeChain {
        public ModifierNode head;
        /** The last node of the chain. */
        public ModifierNode tail;
    }

    /** LayoutNode's constructor, as inline layouts create their nodes. */
    public static final NodeConstructor constructor = new NodeConstructor();
}
