/*
 * Builds and updates modifier nodes keyed by the identity of a factory. Two elements are equal
 * only if they hold the same factory instance, and update stores a different factory on the node
 * and invalidates it.
 */
package unnamed

private class NodeElement(val factory: NodeFactory) : ModifierNodeElementBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        return other.factory === this.factory
    }

    override fun create(): ModifierNode {
        return ModifierNodeImpl().also {
            it.factory = factory
        }
    }

    override fun update(node: ModifierNode) {
        val node = node as ModifierNodeImpl
        if (this.factory !== node.factory) {
            node.factory = factory
            node.invalidate()
        }
    }

    override fun hashCode(): Int {
        return factory.hashCode()
    }
}
