// Stands in for JCTools' ConcurrentCircularArrayQueue (renamed): the power-of-two index mask.
package unnamed;

public abstract class BoundedArrayQueue {
    protected final int mask;

    protected BoundedArrayQueue(int capacity) {
        // The capacity is rounded up to a power of two so that index & mask wraps around.
        int actualCapacity = capacity <= 1 ? 1 : 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        // Unlike JCTools, only the mask is kept here; no element array of actualCapacity slots is
        // allocated.
        this.mask = actualCapacity - 1;
    }
}
