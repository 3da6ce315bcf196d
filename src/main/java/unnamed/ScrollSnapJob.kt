/*
 * Runs a fling on one axis and writes the result back into a two-dimensional offset holder. The
 * start offset's x or y is picked by the scroll logic's orientation and adjusted into a velocity.
 * FlingRunner runs it in the fling config's coroutine context, and the returned number is adjusted
 * again before being stored.
 */
package unnamed

private class ScrollSnapJob(
    private val initialState: ScrollLogic,
    private val target: OffsetHolder,
    private val startOffset: Long,
) {
    suspend fun snap(scope: ScrollHandle) {
        val orientation = ScrollAxis.Horizontal
        val scrollScope = ScrollDelegate(initialState, scope)
        val scrollState = initialState
        val flingConfig = scrollState.fling
        val animatable = target
        val previousOffset = animatable.offset
        // Horizontal logic reads x; any other orientation reads y.
        val currentOffset = if (scrollState.orientation == orientation) {
            Offsets.x(startOffset)
        } else {
            Offsets.y(startOffset)
        }
        val velocity = scrollState.adjust(currentOffset)
        // The fling result is cast to Number, so the runner has to produce a numeric value.
        val snappedOffset = kotlinx.coroutines.withContext(
            flingConfig.context,
            FlingRunner(velocity, flingConfig, scrollScope, null),
        ) as Number
        val updated = initialState.adjust(snappedOffset.toFloat())
        // Only the component along the scroll axis is replaced.
        animatable.offset = if (initialState.orientation == orientation) {
            Offsets.copy(previousOffset, updated, 0f, 2)
        } else {
            Offsets.copy(previousOffset, 0f, updated, 1)
        }
    }
}
