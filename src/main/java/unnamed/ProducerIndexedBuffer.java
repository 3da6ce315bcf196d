/*
 * Holds a volatile producer index with three accessors: a compare-and-set, a plain volatile read,
 * and a lazySet, which is an ordered store without a full fence.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ProducerIndexedBuffer extends QueuePadding {
    private static final AtomicLongFieldUpdater<ProducerIndexedBuffer> P_INDEX_UPDATER;

    static {
        // The updater finds the field by name, so renaming producerIndex breaks class
        // initialisation.
        P_INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(ProducerIndexedBuffer.class, "producerIndex");
    }

    private volatile long producerIndex;

    public final boolean casProducerIndex(long expect, long newValue) {
        return P_INDEX_UPDATER.compareAndSet(this, expect, newValue);
    }

    @Override
    public final long lvProducerIndex() {
        return producerIndex;
    }

    public final void soProducerIndex(long newValue) {
        P_INDEX_UPDATER.lazySet(this, newValue);
    }
}
