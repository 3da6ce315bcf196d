// Stand-in for Compose foundation's MutatorMutex (renamed): the current mutator (a) and the lock (b) mutations run under.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class u73 {
    @JvmField val a = AtomicReference<r73?>(null)
    @JvmField val b = LockHandle()

    /** tryMutateOrCancel: makes mutator the current one, cancelling an old one it may interrupt. */
    fun a(mutator: r73) {
        while (true) {
            val old = a.get()
            if (old == null || mutator.canInterrupt(old)) {
                if (a.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            } else {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
