// Stands in for JCTools' IndexedQueueSizeUtil.IndexedQueue (renamed).
package unnamed;

public interface IndexedQueueView {
    long lvConsumerIndex();

    long lvProducerIndex();

    /** The bound of the queue, or -1 for an unbounded one. */
    int capacity();
}
