// Stand-in for the Kotlin standard library's RingBuffer (renamed): a fixed array of elements from head.
package unnamed;

public final class RingBuffer {
    public final Object[] elements;
    public final int capacity;
    public int head;
    public int size;

    public RingBuffer(int size, Object[] elements) {
        this.elements = elements;
        this.capacity = elements.length;
        this.size = size;
    }
}
