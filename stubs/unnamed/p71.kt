// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (renamed): hands on to the real dispatcher of the executor.
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class p71(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    private val delegate = executor.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    override fun close() {
        (executor as? java.util.concurrent.ExecutorService)?.shutdown()
    }

    override fun toString(): String = delegate.toString()
}
