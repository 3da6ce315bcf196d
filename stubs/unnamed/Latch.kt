// Stand-in for Compose runtime's Latch (renamed): a gate coroutines wait at while it is closed; it starts open.
package unnamed

import kotlin.coroutines.Continuation

class Latch {
    /** Guards isOpen and awaiters. */
    @JvmField val lock = Any()
    /** The waiters resumed when the latch opens. */
    @JvmField val awaiters = mutableListOf<Continuation<Unit>>()
    @JvmField var isOpen = true

    /** Drops a waiter that was cancelled. */
    fun remove(awaiter: Any) {
        synchronized(lock) { awaiters.remove(awaiter) }
    }
}
