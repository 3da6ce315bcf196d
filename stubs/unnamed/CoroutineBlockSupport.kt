// Stand-in for kotlinx.coroutines' withContext as the recovered code calls it with a renamed suspend lambda
// (a CoroutineBlock taking its scope and continuation): the real withContext runs the block.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs block on context (kotlinx.coroutines.withContext) and returns its result. */
suspend fun withContext(context: CoroutineContext, block: CoroutineBlock): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn { continuation ->
            block.invoke(object : CoroutineElement {
                override val coroutineContext: unnamed.CoroutineContext get() = KotlinContext.of(scope.coroutineContext)
            }, ContinuationSink.of(continuation))
        }
    }
