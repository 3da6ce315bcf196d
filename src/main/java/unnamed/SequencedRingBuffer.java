/*
 * A bounded array queue with a parallel array of long sequence numbers, one per slot, and each
 * slot starts with its own index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongArray;

public abstract class SequencedRingBuffer extends BoundedArrayQueue
{
    protected final AtomicLongArray sequenceBuffer;

    public SequencedRingBuffer(final int n) {
        super(n);
        // The array has mask + 1 slots, one for each queue slot.
        this.sequenceBuffer = new AtomicLongArray(this.mask + 1);
        for (int i = 0; i < this.mask + 1; ++i) {
            this.soSequence(this.sequenceBuffer, i, i);
        }
    }

    public final void soSequence(final AtomicLongArray atomicLongArray, final int i, final long newValue) {
        // lazySet is an ordered store that does not wait for other threads to see it.
        atomicLongArray.lazySet(i, newValue);
    }
}
