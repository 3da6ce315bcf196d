/*
 * Runs one of two coroutine bodies, chosen by `mode`. In mode 0, `te.a` drives the holder's `te`
 * value toward a target level using a spec. In mode 1, a loop hands a `v01` callback, built from
 * the frame source and a scale, to `bd4.D(context).a` for as long as the scope stays active. `B`
 * always starts a fresh instance made by `k`. The fields `resumed`, `subject` and `level` hold
 * progress across suspensions, so on resume the body skips its first-entry setup.
 */
package unnamed

class ScaledFlowCollector : t25, qh1 {
    var resumed: Boolean = false
    val mode: Byte
    var subject: Any? = null
    var level: Float = 0f
    val source: Any?

    constructor(frameSource: kc5, oh: oh0?) : super(2, oh) {
        mode = 1
        source = frameSource
    }

    constructor(holder: c50, level: Float, spec: hd5, oh: oh0?) : super(2, oh) {
        mode = 0
        subject = holder
        this.level = level
        source = spec
    }

    override fun B(o: Any?, o1: Any?): Any? {
        val scope = o as jj0
        val completion = o1 as oh0
        when (mode.toInt()) {
            0 -> return (k(completion, scope) as ScaledFlowCollector).q(Unit)
            else -> return (k(completion, scope) as ScaledFlowCollector).q(Unit)
        }
    }

    override fun k(oh: oh0, p: Any?): oh0 {
        when (mode.toInt()) {
            // Mode 0 copies the captured holder, level and spec. Mode 1 keeps only the frame
            // source and stores the scope passed to `k` in `subject`, where the loop reads it.
            0 -> return ScaledFlowCollector(subject as c50, level, source as hd5, oh)
            else -> {
                val copy = ScaledFlowCollector(source as kc5, oh)
                copy.subject = p
                return copy
            }
        }
    }

    override fun q(o: Any?): Any? {
        var result: Any? = Unit
        val suspended = kj0.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = resumed
                // Once `resumed` is true, the animation call has already been made, so a resume
                // only checks the result in `o` and returns `Unit`.
                if (started) {
                    if (started) {
                        ml3.C(o)
                    } else {
                        yj.p("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ml3.C(o)
                    val animatable = (subject as c50).c as te
                    val target = level
                    val spec = source as hd5
                    // The flag is set before calling `te.a`, so if the call suspends, the resume
                    // takes the branch that does not start the animation again.
                    resumed = true
                    if (te.a(animatable, target, spec, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = resumed
                val scale: Float
                val scope: jj0
                if (started) {
                    if (!started) {
                        yj.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scale = level
                    scope = subject as jj0
                    ml3.C(o)
                } else {
                    ml3.C(o)
                    scope = subject as jj0
                    // On first entry the scale comes from the scope's context through `vh3.q`; on
                    // resume it is restored from `level`, so it is computed once per run.
                    scale = vh3.q(scope.r())
                }
                // one callback per frame while the scope stays active
                while (ie5.E(scope)) {
                    val callback = v01(source as kc5, scale)
                    // Scope and scale are stored before each suspending call, because the resume
                    // restores both from these fields to continue the loop.
                    subject = scope
                    level = scale
                    resumed = true
                    val context = this.j
                    // On suspension the marker is returned; the resume re-enters `q`, restores the
                    // scope and scale, and the while check decides whether another callback is
                    // sent.
                    if (bd4.D(context).a(callback, this) === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
        }
    }
}
