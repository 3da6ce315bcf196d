/*
 * Read access to a queue's capacity and its consumer and producer index values.
 */
package unnamed;

public interface QueueIndexes {
    int capacity();

    long lvConsumerIndex();

    long lvProducerIndex();
}
