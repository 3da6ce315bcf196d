// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (renamed): its constructor, handed on to the real asCoroutineDispatcher.
package unnamed

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** A dispatcher that runs its tasks on executor. */
fun ExecutorDispatcher(executor: ExecutorService): ExecutorCoroutineDispatcher = executor.asCoroutineDispatcher()

/** kotlinx.coroutines' Executor.asCoroutineDispatcher under a renamed holder. */
object ExecutorBridge {
    /** A dispatcher that runs its tasks on executor. */
    @JvmStatic
    fun dispatcherOf(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher =
        executor.asCoroutineDispatcher()
}
