/*
 * A modifier node that finds its nearest ancestor of the same class and forwards amounts up that
 * chain. I0 and J0 take this node's own share through w, pass the rest to the ancestor and add
 * both results; K0 and L0 only collect what the ancestors return. The DocumentBackup in x is
 * shared state: onAttach registers this node, its coroutine scope and a scope factory there.
 * onDetach stores the nearest ancestor in y and in the holder, and clears the holder only while
 * this node still owns it. G0 prefers an active scope from the ancestor chain over the holder's
 * own scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class NestedScrollNode(
    private val w: JsonWriter,
    dispatcher: DocumentBackup?,
) : ModifierNode(), ValueProvider2 {
    private var y: NestedScrollNode? = null
    /**
     * Without a dispatcher a new DocumentBackup(15) is created, so the holder onAttach and
     * onDetach write into is never null.
     */
    private val x: DocumentBackup = dispatcher ?: DocumentBackup(15)

    /**
     * H0 compares this value against its ancestors' values, so only providers that return this
     * same string and have exactly this class count as ancestors.
     */
    override fun getValue(): Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * Asks the ancestor's G0 first, which recurses up the chain, and uses that scope only while it
     * is active; otherwise it uses the holder's scope. It throws IllegalStateException if that is
     * null too, as it is before onAttach or after onDetach cleared it.
     */
    fun G0(): CoroutineScope {
        val parentScope = H0()?.G0()
        if (parentScope != null && parentScope.isActive) {
            return parentScope
        }
        val nodeScope = x.scope
        if (nodeScope != null) {
            return nodeScope
        }
        error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    // Nearest ancestor node of this class with the same traversal key.
    private fun H0(): NestedScrollNode? {
        // Returns null while detached, so I0 falls back to y and the other methods get no share
        // from an ancestor.
        if (!isAttached) return null
        check(node.isAttached) { "visitAncestors called on an unattached node" }
        // The search starts at this node's parent in its own chain and then moves to each ancestor
        // UI node's chain.
        var current: ModifierNode? = node.parent
        var owner: UiNode? = requireUiNode(this)
        while (owner != null) {
            // 0x40000 is the kind bit of nodes that can be traversed by key
            if (owner.chain.first.aggregateKindSet and 0x40000 != 0) {
                while (current != null) {
                    if (current.kindSet and 0x40000 != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeStack? = null
                        // Depth-first walk through delegates: a composite with exactly one
                        // matching delegate continues straight into it, and with several they all
                        // go onto a stack.
                        while (candidate != null) {
                            // A match needs both an equal value and the exact class, so subclasses
                            // are never returned.
                            if (candidate is ValueProvider2 && value == candidate.value &&
                                NestedScrollNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollNode
                            }
                            if (candidate.kindSet and 0x40000 != 0 && candidate is CompositeNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Continues with the single delegate now held in candidate,
                                // without popping.
                                if (count == 1) continue
                            }
                            // When popOrNull gives null, the inner loop ends and the walk goes on
                            // to the next parent.
                            candidate = popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            owner = owner.parentNode()
            // After a chain is done, the walk moves to the parent UI node and starts at the end of
            // its chain, so the nodes nearest to this one are checked first.
            current = owner?.chain?.last
        }
        return null
    }

    suspend fun I0(consumed: zk5, available: zk5): zk5 {
        val ownConsumed = w.awaitDelay(consumed, available)
        // While detached it uses y, the ancestor recorded in onDetach, so the chain can still be
        // followed after detaching.
        val parent = if (isAttached) H0() else y
        val fromParent = if (parent == null) {
            zk5(0L)
        } else {
            parent.I0(consumed + ownConsumed, available - ownConsumed)
        }
        return ownConsumed + fromParent
    }

    fun J0(source: Int, consumed: sd3, available: sd3): sd3 {
        val connection = w
        // The writer is cast to ScrollHandler only when connection.flag is set. While the
        // handler's state reports scrolling, this node takes nothing.
        val ownConsumed = if (connection.flag) {
            val handler = connection.writer as ScrollHandler
            if (!handler.state.isScrolling()) {
                handler.toOffset(handler.orient(handler.state.dispatchDelta(handler.orient(handler.toDelta(available)))))
            } else {
                sd3(0L)
            }
        } else {
            sd3(0L)
        }
        val parent = if (isAttached) H0() else null
        // Same pattern as I0: the ancestor sees consumed plus this node's part and available minus
        // it, and the result adds both parts.
        return ownConsumed + (parent?.J0(source, consumed + ownConsumed, available - ownConsumed) ?: sd3(0L))
    }

    /**
     * Recurses to the topmost attached ancestor and returns only what the ancestors return.
     */
    suspend fun K0(available: zk5): zk5 {
        val parent = if (isAttached) H0() else null
        val fromParent = parent?.K0(available) ?: zk5(0L)
        // the connection itself takes nothing in this phase
        return fromParent + zk5(0L)
    }

    fun L0(source: Int, available: sd3): sd3 {
        val parent = if (isAttached) H0() else null
        val fromParent = parent?.L0(source, available) ?: sd3(0L)
        return fromParent + sd3(0L)
    }

    /**
     * Attaching claims the holder for this node and clears any recorded parent, since H0 can walk
     * the live tree again. The factory calls G0 lazily, each time it is invoked.
     */
    override fun onAttach() {
        val holder = x
        holder.node = this
        holder.parentNode = null
        y = null
        holder.scopeFactory = { G0() }
        holder.scope = coroutineScope
    }

    override fun onDetach() {
        var ancestor: NestedScrollNode? = null
        // The lambda returns false on the first node it receives, so ancestor holds the nearest
        // one.
        traverseAncestors(this) { found ->
            ancestor = found as NestedScrollNode
            false
        }
        val parent = ancestor
        y = parent
        val holder = x
        holder.parentNode = parent

        // The holder is cleared only if this node still owns it, so another node that attached to
        // the same holder later keeps its entries.
        if (holder.node === this) {
            holder.node = null
            holder.scope = null
            holder.scopeFactory = { null }
        }
    }
}
