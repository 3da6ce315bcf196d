// Stand-in for Compose UI's NodeCoordinator as modifier nodes reach it: the layout node it measures.
package unnamed;

/** The coordinator of a modifier node: the node and its layout node, or null when it has none. */
public final class NodeCoordinator {
    public final ModifierNode node;
    public final LayoutNode2 layoutNode;

    public NodeCoordinator(ModifierNode node, LayoutNode2 layoutNode) {
        this.node = node;
        this.layoutNode = layoutNode;
    }

    public LayoutNode2 getLayoutNode() {
        return layoutNode;
    }
}
