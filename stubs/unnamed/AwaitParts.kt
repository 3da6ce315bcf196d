// Stand-ins for the renamed kotlinx.coroutines pieces TelemetryTaskCoroutine's kinds 9, 11 and 17 name: awaitAll's
// AwaitAll/AwaitAllNode/DisposeHandlersOnCancel, CancellableContinuationImpl (a Waiter), NotCompleted, and the
// withContext pieces (dispatcher key, ThreadLocal element); they hand on to the real kotlinx classes where those do the work.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ThreadContextElement

/** The context the fetches of kind 9 are started in (a CoroutineContext). */
typealias DispatchContext = kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' NotCompleted: the state of a waiter that has not been resumed yet. */
interface PendingState

/** kotlinx.coroutines' Segment: a node of a channel's segment list a waiter may be cancelled in. */
abstract class SegmentNode

/** kotlinx.coroutines' Waiter: a suspended receiver a channel segment can cancel. */
interface CancellableWaiter {
    fun onCancellation(segment: SegmentNode, index: Int)
}

/** CancellableContinuationImpl(delegate, mode): the cancellable continuation kind 9 waits in. */
fun CancellableWaiter(mode: Int, delegate: Continuation<Any?>): WaiterContinuation = WaiterContinuation(mode, delegate)

/**
 * A continuation that either completes before getResult (which then answers the value) or after it
 * (which then answers COROUTINE_SUSPENDED and the value resumes delegate). Cancellation of delegate's
 * job cancels it with that cause and runs the handler given to invokeOnCancellation.
 */
class WaiterContinuation(@JvmField val mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private object Pending : PendingState

    private class Failed(@JvmField val cause: Throwable)

    private var state: Any? = Pending
    private var suspended = false
    private var cancelHandler: ((Throwable?) -> Unit)? = null
    private var jobHandle: DisposableHandle? = null

    override val context: kotlin.coroutines.CoroutineContext get() = delegate.context

    /** Cancels this waiter when delegate's job is cancelled. */
    fun initCancellability() {
        val job = delegate.context[kotlinx.coroutines.Job] ?: return
        val onCancel: (Throwable?) -> Unit = { cause -> if (cause != null) resumeWithException(cause) }
        jobHandle = Jobs.invokeOnCompletion(job, true, onCancel)
    }

    /** Pending until resumed, then the value or the failure. */
    @Synchronized
    fun currentState(): Any? = state

    /** The handler runs when this waiter is cancelled (or at once when it already is). */
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        val s = synchronized(this) {
            if (state === Pending) cancelHandler = handler
            state
        }
        if (s is Failed) handler(s.cause)
    }

    fun resumeWithException(cause: Throwable) = complete(Failed(cause))

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        complete(if (failure != null) Failed(failure) else result.getOrNull())
    }

    /** Resumes with a plain value. */
    fun resume(value: Any?) = complete(value)

    private fun complete(value: Any?) {
        val resumeNow: Boolean
        val handler: ((Throwable?) -> Unit)?
        synchronized(this) {
            if (state !== Pending) return
            state = value
            resumeNow = suspended
            handler = if (value is Failed) cancelHandler else null
            cancelHandler = null
        }
        jobHandle?.dispose()
        if (handler != null) handler((value as Failed).cause)
        if (resumeNow) {
            if (value is Failed) delegate.resumeWith(Result.failure(value.cause)) else delegate.resumeWith(Result.success(value))
        }
    }

    /** The value when already resumed (a failure is thrown), else COROUTINE_SUSPENDED. */
    fun getResult(): Any? {
        val s = synchronized(this) {
            if (state === Pending) suspended = true
            state
        }
        if (s === Pending) return COROUTINE_SUSPENDED
        if (s is Failed) throw s.cause
        return s
    }
}

/** AwaitAll: the deferreds kind 9 waits for and how many of them are still running. */
class AwaitGroup(@JvmField val deferreds: Array<PendingResult?>) {
    @JvmField
    val notCompleted = java.util.concurrent.atomic.AtomicInteger(deferreds.size)
}

/**
 * AwaitAllNode: runs when one deferred completes. A failure cancels the waiter at once; the last
 * success resumes it with every deferred's value, in order.
 */
class WaitNode(private val group: AwaitGroup, private val waiter: WaiterContinuation) : (Throwable?) -> Unit {
    @JvmField
    var handle: DisposableHandle? = null

    /** Written through DISPOSER_OFFSET once every node is registered. */
    @JvmField
    @Volatile
    var disposer: DisposeHandlers? = null

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (waiter.currentState() is PendingState) {
                disposer?.disposeAll()
                waiter.resumeWithException(cause)
            }
        } else if (group.notCompleted.decrementAndGet() == 0) {
            waiter.resume(group.deferreds.map { it!!.getCompleted() })
        }
    }

    companion object {
        @JvmField
        val DISPOSER_OFFSET: Long = UnsafeHolder.fieldOffset(WaitNode::class.java, "disposer")
    }
}

/** DisposeHandlersOnCancel: disposes every node's completion handler. */
class DisposeHandlers(private val nodes: Array<WaitNode?>) : (Throwable?) -> Unit {
    fun disposeAll() {
        for (node in nodes) node?.handle?.dispose()
    }

    override fun invoke(cause: Throwable?) = disposeAll()
}

/**
 * The async block kind 9 starts for each id: the value the cache holds for the id (null when it
 * holds none). Kind 11 runs the same block under withContext.
 */
class FetchBlock(
    private val id: String,
    private val cache: java.util.concurrent.ConcurrentHashMap<*, *>,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = cache[id]
}

/** A ThreadLocal captured for a coroutine (kind 11). */
class ThreadLocalHolder(@JvmField val threadLocal: ThreadLocal<Any?>)

/** The context of a coroutine scope (CoroutineScope.coroutineContext). */
fun TaskScope.scopeContext(): kotlin.coroutines.CoroutineContext = coroutineContext

/** The context a suspend block runs in (its continuation's context). */
val ContextualContinuation.coroutineContext: kotlin.coroutines.CoroutineContext
    get() = (this as Continuation<*>).context

/** The dispatcher's context plus element. */
fun TaskDispatcher.plus(element: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
    dispatcher + element

/** Marks a context as running on the given dispatcher. */
class DispatcherWrapper(@JvmField val dispatcher: TaskDispatcher) :
    kotlin.coroutines.AbstractCoroutineContextElement(DispatcherWrapper) {
    companion object Key : kotlin.coroutines.CoroutineContext.Key<DispatcherWrapper>
}

/**
 * ThreadLocal.asContextElement: the value threadLocal holds now is set on every thread the
 * coroutine resumes on, and the thread's own value is put back when it suspends.
 */
class ThreadLocalBinding(context: kotlin.coroutines.CoroutineContext, private val threadLocal: ThreadLocal<Any?>) :
    ThreadContextElement<Any?> {
    private val value: Any? = threadLocal.get()

    override val key: kotlin.coroutines.CoroutineContext.Key<*> get() = Key

    override fun updateThreadContext(context: kotlin.coroutines.CoroutineContext): Any? {
        val old = threadLocal.get()
        threadLocal.set(value)
        return old
    }

    override fun restoreThreadContext(context: kotlin.coroutines.CoroutineContext, oldState: Any?) {
        threadLocal.set(oldState)
    }

    companion object Key : kotlin.coroutines.CoroutineContext.Key<ThreadLocalBinding>
}
