// Stand-in for the renamed upstream collector of kotlinx.coroutines' transformLatest (kind 0): each value cancels
// the transform still running for the previous one and starts the transform for the new one.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class d20(
    private val previous: Ref.ObjectRef<Any?>,
    private val scope: jj0?,
    private val upstream: z10,
    private val collector: fc1,
    private val kind: Byte,
) : fc1 {
    override suspend fun emit(value: Any?) {
        check(kind.toInt() == 0) { "d20 kind $kind collects nothing" }
        (previous.element as Job?)?.let { job ->
            job.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
            // The cancel just above uses a plain CancellationException, where kotlinx.coroutines
            // uses its internal ChildCancelledException with the same message.
            job.join()
        }
        val transform = (upstream as e20).m
        previous.element = scope!!.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.A(collector, value, c) }
        }
    }
}
