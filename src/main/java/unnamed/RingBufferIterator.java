/*
 * Walks a RingBuffer from its head, taking as many elements as the buffer held at construction and
 * wrapping the position modulo capacity. For example, capacity 4, head 3 and size 2 visit slots 3
 * then 0.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int position;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.size;
        this.position = buffer.head;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            // no elements left
            this.state = 2;
            return;
        }
        RingBuffer ring = this.buffer;
        Object[] objArr = ring.elements;
        int i2 = this.position;
        this.nextValue = objArr[i2];
        this.state = 1;
        this.position = (i2 + 1) % ring.capacity;
        this.remaining = i - 1;
    }
}
