// Stand-in for Compose UI's NestedScrollDispatcher fields, as the kind-15 DocumentBackup keeps them in its slots:
// first the attached node, second the last known parent node, third the scope calculation, fourth the node's scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** nestedScrollNode: the node the dispatcher is attached to, or null. */
var DocumentBackup.node: NestedScrollNode?
    get() = first as NestedScrollNode?
    set(value) {
        first = value
    }

/** lastKnownParentNode: the ancestor recorded when the node detached. */
var DocumentBackup.parentNode: NestedScrollNode?
    get() = second as NestedScrollNode?
    set(value) {
        second = value
    }

/** calculateNestedScrollScope: yields the scope nested scrolls run in. */
var DocumentBackup.scopeFactory: () -> CoroutineScope?
    @Suppress("UNCHECKED_CAST")
    get() = third as () -> CoroutineScope?
    set(value) {
        // The getter then hands back this wrapper rather than value itself, unlike Compose's
        // calculateNestedScrollScope, which returns the same function that was set.
        third = ScopeThunk(value)
    }

/** scope: the attached node's coroutine scope, or null. */
var DocumentBackup.scope: CoroutineScope?
    get() = fourth as CoroutineScope?
    set(value) {
        fourth = value
    }

/** The scope calculation as the dispatcher's readers take it, as a value source and as a function. */
private class ScopeThunk(private val block: () -> CoroutineScope?) : ValueSource, () -> CoroutineScope? {
    override fun produce(): Any? = block()

    override fun invoke(): CoroutineScope? = block()
}
