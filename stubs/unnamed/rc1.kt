// Stand-in for kotlinx.coroutines.flow's first { predicate } / firstOrNull { predicate } collectors (renamed; kinds 3
// and 4): keeps the first value the suspend predicate accepts and aborts.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class rc1(val predicate: qh1, val result: Ref.ObjectRef<Any?>, val kind: Byte) : Request {
    override fun emit(value: Any?, continuation: ValueSink): Any? {
        val body: suspend () -> Unit = { take(value) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun take(value: Any?) {
        val matched = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> predicate.B(value, continuation) }
        if (matched == true) {
            result.element = value
            throw c(this)
        }
    }
}
