// Stand-in for Compose animation's Animatable<Float> (renamed): a float value animated frame by frame on the context's frame clock.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class te(initialValue: Float) {
    var value: Float = initialValue
        private set

    /** Animates value to target along spec; without a frame clock it snaps to target. */
    suspend fun animateTo(target: Float, spec: hd5) {
        val start = value
        val clock = coroutineContext[MonotonicFrameClock]
        // Snaps straight to target when no frame clock is present or the duration is not positive,
        // while Compose's Animatable throws an IllegalStateException when no MonotonicFrameClock
        // is present.
        if (clock == null || spec.durationMillis <= 0) {
            value = target
            return
        }
        var startNanos = -1L
        while (true) {
            val finished = clock.withFrameNanos { frameNanos ->
                if (startNanos < 0) startNanos = frameNanos
                val fraction = ((frameNanos - startNanos) / 1_000_000f / spec.durationMillis).coerceIn(0f, 1f)
                value = start + (target - start) * spec.easing(fraction)
                fraction >= 1f
            }
            if (finished) return
        }
    }

    companion object {
        /** animateTo$default: starts the animation with completion as the caller's continuation. */
        @JvmStatic
        fun a(animatable: te, target: Float, spec: hd5, completion: Any?): Any? {
            @Suppress("UNCHECKED_CAST")
            return (suspend { animatable.animateTo(target, spec) })
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
        }
    }
}
