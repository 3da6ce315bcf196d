/*
 * Adds a volatile consumer index to a padded queue base: lvConsumerIndex reads it with volatile
 * semantics, and casConsumerIndex swaps it atomically through a field updater, returning false
 * when another thread changed it first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ConsumerIndexedQueue extends QueuePadding {
    /**
     * The updater finds the field by the name consumerIndex, so renaming the field breaks class
     * initialization.
     */
    private static final AtomicLongFieldUpdater<ConsumerIndexedQueue> C_INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(ConsumerIndexedQueue.class, "consumerIndex");
    private volatile long consumerIndex;

    public ConsumerIndexedQueue(int capacity) {
        super(capacity);
    }

    public final boolean casConsumerIndex(long expect, long newValue) {
        return C_INDEX_UPDATER.compareAndSet(this, expect, newValue);
    }

    @Override
    public final long lvConsumerIndex() {
        return this.consumerIndex;
    }
}
