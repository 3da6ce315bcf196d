// Stand-in for Compose UI's LayoutAwareModifierNode (renamed): told when its layout is placed.
package unnamed;

public abstract class PlacementNode extends ModifierNode {
    /** Called with the node's coordinator once its layout is placed. */
    public abstract void onPlaced(Object coordinates);
}
