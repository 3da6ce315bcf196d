/*
 * Modifier element that wraps a NodeFactory: create builds a NodeImpl from it, and update swaps
 * the factory into an existing node.
 */
package unnamed

internal class NodeElement(
    val value: NodeFactory,
) : ModifierNodeElementBase<NodeImpl>() {
    /**
     * Equality is by reference to the factory, so two elements holding equal but distinct
     * factories are not equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is NodeElement && value === other.value)

    override fun create(): NodeImpl = NodeImpl(value)

    override fun update(node: NodeImpl) {
        node.block = value
        // Only an attached node has its coordinator's wrapped object told about the new block; a
        // detached node just stores it.
        if (node.nodeRef.isAttached) {
            ComponentUtils.requireCoordinator(node, 2).wrapped?.updateBlock(value, true)
        }
    }

    override fun hashCode(): Int = value.hashCode()
}
