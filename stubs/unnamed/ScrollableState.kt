// Stand-in for Compose foundation's ScrollableState as ScrollingLogic's raw scroll calls it.
package unnamed

interface ScrollableState {
    /** isScrollInProgress: whether a scroll is running now. */
    fun isScrolling(): Boolean

    /** dispatchRawDelta: scrolls by delta at once and returns the part consumed. */
    fun dispatchDelta(delta: Float): Float
}
