// Stand-in for androidx.collection's ScatterSet internals (renamed) as its element iterator reads them.
package unnamed

/** A scatter set's storage: one metadata byte per slot (below 0x80 when occupied), 8 to a word, and the elements. */
class ScatterSlots(
    @JvmField val metadata: LongArray,
    @JvmField val elements: Array<Any?>,
)

/** A view of a scatter set (its MutableSetWrapper), iterated over its table. */
class SlotSetView(val table: ScatterSlots)

/** The set view's iterator state: the slot of the element given out last, or -1. */
class SlotSetIterator {
    var current: Int = -1
}

/** Stand-in for kotlin's SequenceScope (renamed): the builder an iterator { } block yields into. */
interface YieldScope {
    /** Hands value to the iterator and suspends until the next one is asked for. */
    suspend fun yieldValue(value: Any?)
}
