/*
 * Collects one flow from a shared array into an UpdateChannel, tagging its values with this
 * runner's index.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelTaskRunner(
    private val tasks: Array<kotlinx.coroutines.flow.Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val done: UpdateChannel,
) {
    suspend fun run() {
        // The decrement sits in finally, so a flow that throws or is cancelled still counts as
        // finished.
        try {
            tasks[index].collect(CallbackWrapper(done, index))
        } finally {
            // Der zuletzt fertige Task schließt ab
            if (remaining.decrementAndGet() == 0) done.complete(null)
        }
    }
}
