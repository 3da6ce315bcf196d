/*
 * A modifier element that applies a hover pointer icon, creating a node with that icon and
 * updating it later.
 */
package unnamed

class PointerHoverIconElement : ModifierNodeElementBase<PointerIconNode>() {

    override fun create() = PointerIconNode(hoverIcon, null)

    override fun update(node: PointerIconNode) {
        // The icon is pushed to the system right away only if the pointer is over the node,
        // otherwise the stored value is used on the next hover.
        if (node.icon != hoverIcon) {
            node.icon = hoverIcon
            if (node.hovered) {
                node.applyIcon()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PointerHoverIconElement) return false
        return hoverIcon == hoverIcon
    }

    override fun hashCode(): Int {
        var r = hoverIcon.hashCode()
        // The false stands for overrideDescendants, matching the value shown in toString.
        r = r * 31 + false.hashCode()
        return r
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=${hoverIcon}, " + "overrideDescendants=false)"
    }
}
