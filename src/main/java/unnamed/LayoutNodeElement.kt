/*
 * Is the modifier element for a StyleNode carrying key, enabled and index. create copies the three
 * fields into a new node. update rewrites the node only when one of them differs. equals and
 * hashCode cover the same three fields.
 */
package unnamed

internal class LayoutNodeElement(
    val key: NodeStyle,
    val enabled: Boolean,
    val index: Int,
) : ModifierNodeElementBase<StyleNode>() {

    override fun create(): StyleNode = StyleNode().apply {
        this.key = this@LayoutNodeElement.key
        this.enabled = this@LayoutNodeElement.enabled
        this.index = this@LayoutNodeElement.index
        this.dirtyA = -1
        this.dirtyB = -1
    }

    override fun update(node: StyleNode) {
        val keyChanged = node.key != this.key
        val enabledChanged = node.enabled != this.enabled
        val indexChanged = node.index != this.index
        // An equal element returns early, so extra is not recomputed and no invalidation happens.
        if (!keyChanged && !enabledChanged && !indexChanged) return

        node.key = this.key
        node.enabled = this.enabled
        node.index = this.index
        // extra depends on the key and the node's current settings, so it is refreshed before the
        // node is flagged and invalidated.
        node.extra = LayoutHelper.compute(this.key, NodeLookup.currentOf(node).settings)
        node.flag = true
        NodeUpdater.invalidate(node)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is LayoutNodeElement && key == other.key && enabled == other.enabled && index == other.index)

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + index
        return result
    }
}
