// Stand-in for the Kotlin standard library's RingBuffer (renamed): a fixed array of elements from head.
package unnamed;

import java.util.AbstractList;

/**
 * Unlike the standard library's RingBuffer, this stub has no add, isFull or expanded, so it can
 * only read and drop elements.
 */
public final class RingBuffer extends AbstractList<Object> {
    public final Object[] elements;
    public final int capacity;
    public int head;
    public int size;

    public RingBuffer(int size, Object[] elements) {
        this.elements = elements;
        this.capacity = elements.length;
        this.size = size;
    }

    /** The backing array (Kotlin callers name it buffer). */
    public Object[] getBuffer() {
        return elements;
    }

    /** The index of the first element (Kotlin callers name it startIndex). */
    public int getStartIndex() {
        return head;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return elements[(head + index) % capacity];
    }

    @Override
    public int size() {
        return size;
    }

    /** Drops the first n elements. */
    public void removeFirst(int n) {
        if (n < 0 || n > size) {
            throw new IllegalArgumentException("n shouldn't be negative or greater than the buffer size: n = " + n + ", size = " + size);
        }
        for (int i = 0; i < n; i++) {
            elements[(head + i) % capacity] = null;
        }
        head = (head + n) % capacity;
        size -= n;
    }
}
