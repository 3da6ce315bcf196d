// Stand-in for Kotlin's SuspendLambda (renamed): the continuation of a suspend lambda, created per call
// with create and run with invokeSuspend; its completion may be a real Kotlin continuation.
package unnamed

private const val NOT_OVERRIDDEN = "create(Any?;Continuation) has not been overridden"

/**
 * Unlike Kotlin's SuspendLambda, invokeSuspend here is not abstract: a subclass overriding neither
 * it nor q throws UnsupportedOperationException when its body runs, and each create takes the
 * completion before the receiver value, the reverse of Kotlin's create(value, completion).
 */
abstract class SuspendLambda(
    /** The number of parameters of the lambda, the continuation included. */
    @JvmField val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : ContextualContinuation(ContinuationSink.of(completion)), Continuation<Any?>, ContinuationHandle, Resumable {

    /** The continuation's context under its renamed name. */
    val j: kotlin.coroutines.CoroutineContext get() = context

    /** Runs the lambda body with the resumed result; a subclass overrides this or q. */
    override fun invokeSuspend(result: Any?): Any? = q(result)

    /** The body under its shortened name. */
    open fun q(result: Any?): Any? =
        throw UnsupportedOperationException(javaClass.name + " has no lambda body")

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    open fun create(completion: ValueSink, value: Any?): ValueSink = throw UnsupportedOperationException(NOT_OVERRIDDEN)

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    open fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle = throw UnsupportedOperationException(NOT_OVERRIDDEN)

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    open fun create(completion: kotlin.coroutines.Continuation<*>, value: Any?): kotlin.coroutines.Continuation<*> =
        throw UnsupportedOperationException(NOT_OVERRIDDEN)

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    open fun create(completion: Resumable, value: Any?): Resumable = throw UnsupportedOperationException(NOT_OVERRIDDEN)

    /** A fresh copy of the lambda bound to completion (under its own Continuation name) and its receiver value. */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> = throw UnsupportedOperationException(NOT_OVERRIDDEN)

    /** A fresh copy of a receiver-less lambda bound to completion. */
    open fun i(completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
}
