// Stand-in for Compose foundation's ScrollingLogic as a nested scroll connection holds it: the fling part (FlingConsumer) and the raw scroll.
package unnamed

interface ScrollHandler : FlingConsumer {
    /** The scrollable state scrolled. */
    val state: ScrollableState

    /** reverseIfNeeded: delta with its sign flipped when the scroll direction is reversed. */
    fun orient(delta: Float): Float

    /** toFloat: the part of offset along the scroll orientation. */
    fun toDelta(offset: sd3): Float

    /** toOffset: delta as an offset along the scroll orientation. */
    fun toOffset(delta: Float): sd3
}
