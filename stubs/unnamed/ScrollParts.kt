// Stand-ins for Compose foundation's scrolling pieces (renamed) as a fling reaches them: ScrollScope (ScrollHandle),
// ScrollingLogic (ScrollLogic), its fling scope (ScrollDelegate), DefaultFlingBehavior (FlingConfig) and its
// fling body (FlingRunner), and the velocity result holder (OffsetHolder).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.sign

/** ScrollScope: scrolls by pixels and returns the part consumed. */
interface ScrollHandle {
    fun scrollBy(pixels: Float): Float
}

/** The scroll state a fling runs against: its axis, direction and fling behaviour. */
class ScrollLogic(
    val orientation: ScrollAxis,
    val fling: FlingConfig,
    private val reverseDirection: Boolean,
) {
    /** reverseIfNeeded: flips the sign when the direction is reversed. */
    fun adjust(value: Float): Float = if (reverseDirection) -value else value
}

/** The fling's scroll scope: scrolls the outer scope in the logic's direction. */
class ScrollDelegate(private val logic: ScrollLogic, private val outer: ScrollHandle) : ScrollHandle {
    override fun scrollBy(pixels: Float): Float = logic.adjust(outer.scrollBy(logic.adjust(pixels)))
}

/** DefaultFlingBehavior: the decay a fling follows and the context (motion duration scale) it runs in. */
class FlingConfig(
    val decay: FlingMath,
    val context: CoroutineContext = EmptyCoroutineContext,
)

/** Holds the velocity (packed x and y) a fling leaves over. */
class OffsetHolder(var offset: Long = 0L)

/**
 * performFling: scrolls the decay distance of velocity; the velocity left is 0 when all of it was
 * consumed, else the start velocity (the scroll hit a bound).
 */
class FlingRunner(
    private val velocity: Float,
    private val config: FlingConfig,
    private val scope: ScrollHandle,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        if (abs(velocity) <= 1f) return velocity
        val distance = sign(velocity) * config.decay.plan(velocity).distance
        // One call scrolls the whole decay distance; DefaultFlingBehavior instead animates the
        // decay frame by frame and, on a partly consumed frame, stops and returns the velocity it
        // had then, not the start velocity.
        val consumed = scope.scrollBy(distance)
        return if (abs(distance - consumed) > 0.5f) velocity else 0f
    }
}
