/*
 * Adds a volatile producer index to a padded queue, read by lvProducerIndex and changed atomically
 * by casProducerIndex through Unsafe.
 */
package unnamed;

public abstract class ProducerIndexedQueue extends QueuePadding {
	public ProducerIndexedQueue(final int capacity) {
		super(capacity);
	}

	private static final long P_INDEX_OFFSET;

	static {
		// The string must match the producerIndex field name below, as the offset is looked up by
		// name once.
		P_INDEX_OFFSET = UnsafeHolder.fieldOffset(ProducerIndexedQueue.class, "producerIndex");
	}

	private volatile long producerIndex;

	public final boolean casProducerIndex(final long expect, final long update) {
		return UnsafeHolder.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, expect, update);
	}

	@Override
	public final long lvProducerIndex() {
		return this.producerIndex;
	}
}
