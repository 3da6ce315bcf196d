/*
 * Makes applyNodeProperties suspend until a timing source lets it go on, and the constructor used
 * picks that source. Each constructor fixes mode and pairs source with a matching gate, and
 * applyNodeProperties casts both back by mode, so the three fields must stay consistent. Every
 * suspension registers a cancellation handler. Mode 2 ends by calling the wrapped element, so a
 * chain of wrappers waits on each latch in turn before the innermost element's timing applies.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Context element whose applyNodeProperties suspends by mode: 0 waits for a choreographer frame, 1
 * schedules through a ChannelGate on a Dispatcher, 2 waits for a Latch and then
 * delegates to the wrapped element.
 */
class SuspendTimingElement :
    ContextElement2 {
    /**
     * Only 0, 1 or 2 is ever set here, and applyNodeProperties sends any value other than 0 or 1
     * down the wrapper path.
     */
    val mode: Byte
    /**
     * The runtime type of source and gate depends on mode, and every cast in applyNodeProperties
     * relies on the constructor having paired them.
     */
    val source: Any
    val gate: Any

    /**
     * Mode 0 keeps the given choreographer so it can be compared with the frame source's own,
     * which decides between batching and posting directly.
     */
    constructor(source: android.view.Choreographer, gate: FrameSource) : super() {
        this.mode = 0
        this.source = source
        this.gate = gate
    }

    /**
     * Each wrapper gets its own fresh latch, so no two elements share an awaiter list.
     */
    constructor(source: SuspendTimingElement) : super() {
        this.mode = 2
        this.source = source
        this.gate = Latch()
    }

    constructor(source: Dispatcher) : super() {
        this.mode = 1
        this.source = source
        this.gate = ChannelGate(0.toByte())
    }

    override val key: ContextKey
        get() = ValueKind.KIND_26

    override fun plus(context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext {
        return ComponentUtils.plus(this, context)
    }

    /**
     * Folds only this single element: operation runs once with initial and this.
     */
    override fun fold(operation: (Any?, ContextElement2) -> Any?, initial: Any?): Any? {
        return operation(initial, this)
    }

    override fun get(key: ContextKey): ContextElement2? {
        return ComponentUtils.get(this, key)
    }

    override fun minusKey(key: ContextKey): kotlin.coroutines.CoroutineContext {
        return ComponentUtils.minusKey(this, key)
    }

    suspend fun applyNodeProperties(node: NodeFactory): Any? {
        when (this.mode.toInt()) {
            0 -> {
                val frameSource = this.gate as FrameSource
                return suspendCancellableCoroutine<Any?> { coroutineCancellable ->
                    val request = FrameDispatcher(coroutineCancellable, this, node)
                    // Same choreographer: queue on the shared frame callback instead of posting directly
                    if (frameSource.choreographer == this.source as Choreographer) {
                        val timingMode = frameSource.lock

                        synchronized(timingMode) {
                            frameSource.pendingFrameCallbacks.add(request)
                            // Because frameScheduled is checked and set under the lock, concurrent
                            // requests post dispatchCallback only once, and later requests in the
                            // same frame only join the pending list.
                            if (!frameSource.frameScheduled) {
                                frameSource.frameScheduled = true
                                frameSource.choreographer.postFrameCallback(frameSource.dispatchCallback)
                            }
                        }
                        // The handler is built from the shared frame source, while the direct-post
                        // branch below builds it from this element.
                        coroutineCancellable.invokeOnCancellation(ValueSink(frameSource, request, 3.toByte()))
                    } else {
                        (this.source as Choreographer).postFrameCallback(request)
                        coroutineCancellable.invokeOnCancellation(ValueSink(this, request, 4.toByte()))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine<Any?> { cancellableContinuation ->
                    val tickerContext = this.gate as ChannelGate
                    // The task carries both the continuation and the node into the gate's
                    // schedule, and the handle that schedule returns is what the cancellation
                    // handler receives.
                    val task = JobHandle()
                    task.job = cancellableContinuation
                    task.callback = node
                    val dispatcher = this.source as Dispatcher
                    val handle = tickerContext.schedule(task, dispatcher)

                    cancellableContinuation.invokeOnCancellation(Callback(handle, 9.toByte()))
                }
            }
            else -> {
                // Wait until the gate is open, then delegate to the wrapped element
                val latch = this.gate as Latch
                // isOpen is read under the same lock that guards the awaiter list, so an already
                // open latch skips suspension entirely.
                val isOpen = synchronized(latch.lock) {
                    latch.isOpen
                }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { coroutineCancellable ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(coroutineCancellable)
                        }
                        coroutineCancellable.invokeOnCancellation(ValueSink(latch, coroutineCancellable, 9.toByte()))
                    }
                }
                // The result comes from the wrapped element's own mode, and it is reached only
                // after this latch has opened.
                return (this.source as SuspendTimingElement).applyNodeProperties(node)
            }
        }
    }
}
