/*
 * Accumulates bytes in a growable array, where the first count bytes are the content, and hands
 * them out as a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class ByteBuilder extends Counter {
    public byte[] buffer;
    public int count;

    @Override
    public final Object getValue() {
        // Copies only the used prefix, so later writes to buffer do not change the returned
        // wrapper.
        byte[] copy = Arrays.copyOf(this.buffer, this.count);
        return new ByteArrayWrapper(copy);
    }

    @Override
    public final int getPosition() {
        return this.count;
    }

    // Grows the buffer to at least the given capacity, doubling it when that is larger.
    @Override
    public final void ensureCapacity(int capacity) {
        byte[] current = this.buffer;
        if (current.length < capacity) {
            // Example: a 16-byte buffer asked for 20 grows to 32, while a request for 40 grows it
            // to exactly 40.
            int doubled = current.length << 1;
            if (capacity < doubled) {
                capacity = doubled;
            }

            this.buffer = Arrays.copyOf(this.buffer, capacity);
        }

    }
}
