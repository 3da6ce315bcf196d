// Stand-in for Compose foundation's MutatorMutex.Mutator (renamed): a running mutation, its priority and its job.
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * cancel uses a plain CancellationException, while Compose's Mutator cancels with its own
 * MutationInterruptedException.
 */
class r73(val priority: o73, val job: Job) {
    /** A mutation of at least the other's priority may interrupt it. */
    fun canInterrupt(other: r73): Boolean = priority >= other.priority

    /** Cancels the mutation's job. */
    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}
