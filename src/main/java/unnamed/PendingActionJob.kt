package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PendingActionJob(
    val holder: TelemetryCoroutineHolder,
    oh: Continuation<Any?>?
) : SuspendLambda(1, oh), nh1
{
    var label: Byte = 0
    override fun G(o: Any?): Any?
    {
        return (i(o as Continuation<Any?>) as PendingActionJob).q(Unit)
    }

    override fun i(oh: Continuation<Any?>): Continuation<Any?>
    {
        return PendingActionJob(holder, oh)
    }

    // label 0 starts the job, 1 resumes after holder.t, and 2 resumes after the sync task. Any
    // other label is invalid.
    override fun q(o: Any?): Any?
    {
        val m = this.label.toInt()
        val a = Unit
        val holder = this.holder
        val suspended = COROUTINE_SUSPENDED
        if (m != 0) {
            if (m != 1) {
                if (m == 2) {
                    ml3.C(o)
                    // holder.B is set on every normal completion, including when there is nothing
                    // to sync or j is null. It is not set when an exception escapes.
                    holder.B = true
                    return a
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ml3.C(o)
        } else {
            ml3.C(o)
            this.label = 1
            if (holder.t(this) === suspended) return suspended
        }
        // With no pending value from holder.f(), the job skips syncing and only marks completion.
        val sk = holder.f()
        if (sk != null) {
            val text = sk.i as String
            val range = (sk.j as w85).a
            val j = holder.j
            if (j != null) {
                this.label = 2
                // Only a non-empty text with a non-collapsed range is synced.
                val o1 = if (text.length != 0 && !w85.c(range)) {
                    val fr = TextStateSyncTask(j, text, range, null)
                    fs5.a0(j.a, ServiceTask(j, fr, null), this)
                } else {
                    a
                }
                if (o1 === suspended) return suspended
            }
        }
        holder.B = true
        return a
    }
}
