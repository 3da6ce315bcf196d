/*
 * Runs one of two coroutine bodies, selected by `mode`, around a flow and a collector. Mode 0
 * calls the flow's `m` transform with the collector and a stored value. Mode 1 collects the
 * upstream source `l` through a `d20` collector that receives a fresh `ObjectRef` and the scope.
 * `B` always starts a new instance made by `k`. `resumed` marks that the single suspending call
 * has been made, so a resume only checks the result and returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TaskRunner : t25, qh1 {
    var resumed: Boolean = false
    val mode: Byte
    val flow: e20
    val collector: fc1
    var value: Any? = null

    constructor(flow: e20, collector: fc1, oh: oh0?) : super(2, oh) {
        mode = 1
        this.flow = flow
        this.collector = collector
    }

    constructor(flow: e20, collector: fc1, value: Any?, oh: oh0?) : super(2, oh) {
        mode = 0
        this.flow = flow
        this.collector = collector
        this.value = value
    }

    override fun B(o: Any?, o1: Any?): Any? {
        val scope = o as jj0
        val completion = o1 as oh0
        when (mode.toInt()) {
            0 -> return (k(completion, scope) as TaskRunner).q(Unit)
            else -> return (k(completion, scope) as TaskRunner).q(Unit)
        }
    }

    override fun k(oh: oh0, o: Any?): oh0 {
        when (mode.toInt()) {
            // Mode 0 copies the captured value, while mode 1 stores the `k` argument, which is the
            // scope from `B`, in `value`.
            0 -> return TaskRunner(flow, collector, value, oh)
            else -> {
                val runner = TaskRunner(flow, collector, oh)
                runner.value = o
                return runner
            }
        }
    }

    override fun q(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = kj0.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        ml3.C(o)
                    } else {
                        yj.p("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ml3.C(o)
                    val transform = flow.m
                    val item = value
                    // The flag is set before calling `A`, so if that call suspends, the resume
                    // does not invoke the transform a second time.
                    resumed = true
                    if (transform.A(collector, item, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // In mode 1, `value` holds the scope; it is read here before being cleared ahead
                // of the suspending collect.
                val scope = value as jj0?
                val started = resumed
                if (started) {
                    if (started) {
                        ml3.C(o)
                    } else {
                        yj.p("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ml3.C(o)
                    // Each run creates its own `ObjectRef`, shared only with the `d20` collector
                    // built below along with the scope, the upstream flow and the downstream
                    // collector.
                    val ref = Ref.ObjectRef<Any?>()
                    val upstream: z10 = flow
                    val source = upstream.l
                    val upstreamCollector = d20(ref, scope, upstream, collector, 0.toByte())
                    // `value` is cleared before suspending; the scope stays reachable through the
                    // `d20` collector for the rest of the collection.
                    value = null
                    resumed = true
                    if (source.a(upstreamCollector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
