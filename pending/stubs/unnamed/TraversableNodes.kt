// Stand-in for Compose UI's node walks (DelegatableNode.pop, TraversableNode.traverseAncestors) as NestedScrollNode calls them.
package unnamed

/** pop: the last node of stack, removed, or null when stack is null or empty. */
fun popOrNull(stack: NodeStack?): ModifierNode? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1) as ModifierNode

/**
 * traverseAncestors: hands block each ancestor of node with node's traversal key and exact class,
 * nearest first, until block returns false. The renderer keeps no layout tree, so the walk follows
 * node's own chain (parent).
 */
fun traverseAncestors(node: ModifierNode, block: (ValueProvider2) -> Boolean) {
    val key = (node as ValueProvider2).value
    var current = node.parent
    while (current != null) {
        if (current is ValueProvider2 && current.javaClass == node.javaClass && current.value == key) {
            if (!block(current)) return
        }
        current = current.parent
    }
}
