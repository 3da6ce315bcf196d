/*
 * Builds a sequence block that yields windows of `size` elements from `source`, each starting
 * `step` elements after the last. When step is at least size, it uses a plain list and a skip
 * counter. Otherwise a growing ring buffer is copied on each yield and trimmed by `step`.
 */
package unnamed

// Yields windows of `size` elements, advancing by `step`; partial windows at the end are yielded too
fun chunkedWindows(
    size: Int,
    step: Int,
    source: Iterator<Any?>,
): suspend SequenceScope<List<Any?>>.() -> Unit = {
    val initialCapacity = minOf(size, 1024)
    val gap = step - size
    if (gap >= 0) {
        // With size 3 and step 5 the gap is 2, so elements 1..8 give [1,2,3], skip 4 and 5, then
        // give [6,7,8].
        var buffer = ArrayList<Any?>(initialCapacity)
        var skip = 0
        while (source.hasNext()) {
            val element = source.next()
            if (skip > 0) {
                skip--
                continue
            }
            buffer.add(element)
            if (buffer.size == size) {
                yield(buffer)
                // A new list is started because the yielded one now belongs to the consumer.
                buffer = ArrayList(size)
                skip = gap
            }
        }
        if (!buffer.isEmpty()) {
            yield(buffer)
        }
    } else {
        var ring = RingBuffer(0, arrayOfNulls<Any?>(initialCapacity))
        while (source.hasNext()) {
            val element = source.next()
            val capacity = ring.capacity
            val slots = ring.buffer
            if (ring.size == capacity) {
                error("ring buffer is full")
            }
            val filled = ring.size
            slots[(ring.startIndex + filled) % capacity] = element
            ring.size = filled + 1
            if (ring.size == capacity) {
                if (ring.size < size) {
                    // Grow the buffer by half, but never beyond the window size
                    var newCapacity = capacity + (capacity shr 1) + 1
                    if (newCapacity > size) {
                        newCapacity = size
                    }
                    val newSlots = if (ring.startIndex == 0) slots.copyOf(newCapacity) else ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    ring = RingBuffer(ring.size, newSlots)
                    continue
                }
                // A copy is yielded because the ring is trimmed right after.
                yield(ArrayList(ring))
                ring.removeFirst(step)
            }
        }
        // Drains the tail. With size 3 and step 1 over 1..4, [3,4] is left, yielded and trimmed,
        // and then [4] is yielded below.
        while (ring.size > step) {
            yield(ArrayList(ring))
            ring.removeFirst(step)
        }
        if (!ring.isEmpty()) {
            yield(ring)
        }
    }
}
