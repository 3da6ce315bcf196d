// Stands in for JCTools' queue padding base classes (renamed): capacity and the index reads.
package unnamed;

public abstract class QueuePadding {
    /** The bound of the queue, or -1 for an unbounded one. */
    protected final int capacity;

    protected QueuePadding() {
        this(-1);
    }

    protected QueuePadding(int capacity) {
        this.capacity = capacity;
    }

    public abstract long lvProducerIndex();

    public abstract long lvConsumerIndex();
}
