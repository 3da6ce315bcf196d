// Stand-ins for the renamed library pieces TelemetryTaskCoroutine's library kinds (1, 2, 4, 6, 10, 12, 13, 17) name:
// Compose pointer-input and animation blocks, a channel-backed event stream, a shared-flow upstream, a Ktor call.
// These kinds have no creator in the app; where the library's work is not known the block says so when run.
package unnamed

import kotlin.coroutines.Continuation

/** Compose's PointerInputScope a pointer-input block runs in (kind 1). */
interface EventScope

/** The state a pointer-input block reads (kind 1). */
interface InputState

/** The configuration a pointer-input block reads (kind 1). */
interface InputConfig

/** The callback a pointer-input block reports to (kind 1). */
interface InputCallback

/** A coroutineScope / withContext block of kinds 1 (pointer input) and 17 (emitter); its library body is not served. */
class ScopedBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(first, second, third, null, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("ScopedBlock kind $kind: the library block is not served")
}

/** The animation spec an animated value moves with (kind 2). */
interface MotionSpec

/** Compose's Animatable as kind 2 uses it: a target state and a current value; the stand-in snaps to the target. */
class AnimatedValue(initial: Any?) {
    @JvmField
    val targetState: MutableValue = SimpleMutableValue(initial)
    private var value: Any? = initial

    fun currentValue(): Any? = value

    companion object {
        /** animateTo: the stand-in renderer draws no frames, so the value takes the target at once. */
        @JvmStatic
        fun animateTo(animated: AnimatedValue, target: Any?, spec: MotionSpec?, completion: Continuation<Any?>): Any? {
            animated.targetState.setValue(target)
            animated.value = target
            // Returns UnitValue.INSTANCE and never suspends, whereas Compose's
            // Animatable.animateTo suspends until the animation ends and returns an
            // AnimationResult.
            return UnitValue.INSTANCE
        }
    }
}

/** A plain MutableValue holding one value. */
class SimpleMutableValue(private var held: Any?) : MutableValue {
    override fun getValue(): Any? = held
    override fun setValue(value: Any?) {
        held = value
    }
}

/** An event of a channel-backed stream (kind 4). */
interface StreamEvent

/** The stream ended normally. */
object StreamClosed : StreamEvent

/** The stream ended with a failure. */
class StreamFailed(@JvmField val cause: Throwable?) : StreamEvent

/** An item of the stream. */
class StreamItem(@JvmField val value: Any?) : StreamEvent

/** A channel kind 4 receives stream events from, in continuation form. */
interface EventChannel {
    fun receive(completion: Continuation<Any?>): Any?
}

/** The channel of an event source, when it has one. */
val EventSource.channel: EventChannel? get() = this as? EventChannel

/** The upstream flow a shared state collects into (kind 6), in continuation form. */
interface Upstream {
    fun collect(collector: Any?, completion: Continuation<Any?>): Any?
}

/** The Ktor client call kind 10 sends; the library request is not served. */
object Calls {
    /** The key of a context's dispatcher (the ContinuationInterceptor key). */
    @JvmField
    val DISPATCHER_KEY: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor

    @JvmStatic
    fun send(host: String, method: String, path: String, options: RequestOptions, completion: Continuation<Any?>, mask: Int): Any? =
        throw UnsupportedOperationException("Calls.send $method $host$path: the client call is not served")
}

/** The blocking read of kind 12; its library body is not served. */
class ReadBlock(@JvmField val arity: Int, completion: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("ReadBlock kind $kind: the library read is not served")
}

/** The pointer-input node a gesture detector runs on (kind 13). */
interface InputNode

/** The gesture options of kind 13. */
interface HandlerOptions

/** Adapts a pointer-input node for the gesture detector (kind 13). */
class InputAdapter(@JvmField val node: InputNode)

/** The gesture block of kind 13. */
class ForwardBlock(
    @JvmField val scope: Any?,
    @JvmField val adapter: InputAdapter,
    @JvmField val handler: EventHandler,
    @JvmField val options: HandlerOptions,
    completion: Any?,
)

/** Compose's gesture detection (kind 13); the stand-in renderer delivers no pointer events. */
object Gestures {
    @JvmStatic
    fun detect(node: InputNode, block: ForwardBlock, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("gesture detection is not served by the stand-in renderer")
}

/** A lifecycle observer removed when kind 17 ends. */
typealias Observer = androidx.lifecycle.LifecycleObserver

/** The owner whose lifecycle kind 17 observes. */
interface LifecycleHost {
    fun hostLifecycle(): androidx.lifecycle.Lifecycle
}

/** The emitter session of kind 17: its dispatcher and the time it started. */
interface Session {
    val dispatcher: kotlin.coroutines.CoroutineContext
    val timestamp: Long
}

/** The emitting block of kind 17; its library body is not served. */
class EmitBlock(@JvmField val session: Session, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("EmitBlock: the library emitter is not served")
}

/** A captured variable (kotlin.jvm.internal.Ref.ObjectRef) read and written as value. */
var kotlin.jvm.internal.Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(v) {
        element = v
    }
