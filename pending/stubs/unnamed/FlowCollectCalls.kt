// Stand-in glue: the renamed Flow's collect (ec1.a) called from Kotlin suspend code, as kotlinx's Flow.collect is.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Collects the flow into collector, suspending while it collects. */
suspend fun ec1.a(collector: Request): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> a(collector, ContinuationSink.of(continuation)) }
