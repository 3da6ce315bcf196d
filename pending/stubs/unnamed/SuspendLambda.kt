// Stand-in for the Kotlin compiler's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda): a continuation whose invokeSuspend runs the next step.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A resumable step machine: a callee that suspended resumes this continuation, which runs
 * invokeSuspend again with the raw result and, once a step ends without suspending, resumes the
 * caller's completion with its value or failure.
 */
abstract class SuspendLambda(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    /** Runs the next step; gives COROUTINE_SUSPENDED when a callee suspended. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh instance bound to value, resuming completion when it ends. */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation, Any?) is not overridden in " + javaClass.name)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) ResultUtils.failureOf(failure) else result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
