// Stand-in for Compose UI's node walks (requireLayoutNode, LayoutNode.nodes and parent, DelegatableNode.pop,
// TraversableNode.traverseAncestors) as NestedScrollNode calls them.
package unnamed

/** requireLayoutNode: the layout node node is attached in; fails as Compose does for a node without one. */
fun requireUiNode(node: ModifierNode): UiNode =
    node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

/** LayoutNode.nodes: the modifier node chain of a layout node. */
val UiNode.chain: Density.NodeChain
    get() = (this as Density).nodeChain

/** NodeChain.head: the first node of the chain (never null in an attached layout node). */
val Density.NodeChain.first: ModifierNode
    get() = head

/** NodeChain.tail: the last node of the chain. */
val Density.NodeChain.last: ModifierNode?
    get() = tail

/** LayoutNode.parent: the parent layout node, or null. */
fun UiNode.parentNode(): UiNode? = (this as Density).parent

/** pop: the last node of stack, removed, or null when stack is null or empty. */
fun popOrNull(stack: NodeStack?): ModifierNode? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1) as ModifierNode

/**
 * traverseAncestors: hands block each ancestor of node with node's traversal key and exact class,
 * nearest first (up node's chain, then up the chains of the parent layout nodes), until block
 * returns false.
 */
fun traverseAncestors(node: ModifierNode, block: (ValueProvider2) -> Boolean) {
    val key = (node as ValueProvider2).value
    var current = node.parent
    var owner: UiNode? = node.layoutNode
    while (true) {
        while (current != null) {
            if (current is ValueProvider2 && current.javaClass == node.javaClass && current.value == key) {
                if (!block(current)) return
            }
            current = current.parent
        }
        owner = owner?.parentNode() ?: return
        current = owner.chain.last
    }
}
