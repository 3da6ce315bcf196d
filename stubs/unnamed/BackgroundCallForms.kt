// Stand-in for the compiled call form of Utf8Codec.runInBackground that the route state machines use: the
// task and the caller's continuation passed explicitly (a value, or COROUTINE_SUSPENDED when it suspends).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [task] (a Supplier, or a no-argument function dh1) in the background for [continuation]'s
 * coroutine: the value at once, or COROUTINE_SUSPENDED and the value later through the continuation.
 */
fun Utf8Codec.Companion.runInBackground(task: Any, continuation: Continuation<*>): Any? {
    val supplier = task as? Supplier ?: Supplier { (task as dh1).f() }
    @Suppress("UNCHECKED_CAST")
    return (suspend { Utf8Codec.runInBackground(supplier) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
