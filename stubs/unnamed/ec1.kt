// Stand-in for kotlinx.coroutines' Flow (renamed): a collects the flow into a collector.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface ec1 {
    /** collect: emits every value into collector; returns Unit or the suspension marker. */
    fun a(collector: Request, continuation: ValueSink): Any?

    /** collect as Kotlin code calls it, suspending while the flow emits. */
    suspend fun a(collector: Request): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> a(collector, ContinuationSink.of(continuation)) }
}
