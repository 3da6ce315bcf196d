/*
 * Modifier element that creates a DisplayingDisappearingItemsNode bound to one Animator2 and later
 * swaps that animator; elements compare equal, and hash, by the animator alone.
 */
package unnamed

private class DisappearingItemsElement(
    val animator: Animator2,
) : ModifierNodeElementBase<DisplayingDisappearingItemsNode>() {

    override fun create(): DisplayingDisappearingItemsNode {
        val itemsNode = DisplayingDisappearingItemsNode()
        itemsNode.animator = animator
        return itemsNode
    }

    override fun update(node: DisplayingDisappearingItemsNode) {
        val itemsNode = node
        val current = itemsNode.animator
        val next = this.animator
        // Swap the animator only while the node is attached
        if (current != next && itemsNode.node.isAttached) {
            val previous = itemsNode.animator
            // The old animator is reset and detached before the new one points at the node, so the
            // old one no longer refers to it.
            previous.reset()
            previous.attachedNode = null
            next.attachedNode = itemsNode
            itemsNode.animator = next
        }
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=$animator)"
    }
}
