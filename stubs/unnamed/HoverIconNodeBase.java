// Stand-in for Compose UI's HoverIconModifierNode: a node that shows its pointer icon while the pointer is over it.
package unnamed;

public abstract class HoverIconNodeBase extends ModifierNode {
    /** The icon shown while hovered. */
    public HoverIcon icon;
    /** The touch bounds expansion, or null. */
    public HoverIconOptions options;
    /** True while the pointer is over the node. */
    public boolean hovered;

    protected HoverIconNodeBase(HoverIcon icon, HoverIconOptions options) {
        this.icon = icon;
        this.options = options;
    }

    /** The traversal key shared by nodes of this kind. */
    public abstract Object getTypeName();

    /** Shows icon through the host's pointer icon service. */
    public abstract void setPointerIcon(HoverIcon icon);

    /** Shows this node's icon (the renderer keeps no node tree, so no descendant takes priority). */
    public void applyIcon() {
        setPointerIcon(icon);
    }
}
