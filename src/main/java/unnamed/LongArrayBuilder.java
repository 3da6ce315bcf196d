/*
 * Accumulates longs in a growable array in which only the first `size` entries count. getValue
 * copies exactly those entries into a LongArrayBox, so later growth or writes do not change a
 * value already returned.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends Counter {
    public long[] values;
    public int size;

    @Override
    public final Object getValue() {
        long[] snapshot = this.values;
        long[] copied = Arrays.copyOf(snapshot, this.size);
        return new LongArrayBox(copied);
    }

    // Grows the backing array so that it holds at least n values.
    @Override
    public final void ensureCapacity(int n) {
        long[] array = this.values;
        if (array.length < n) {
            // Doubles the length but takes n when that is larger: length 4 and n 5 gives 8, n 20
            // gives 20, and length 0 gives n.
            int capacity = array.length << 1;
            if (n >= capacity) {
                capacity = n;
            }
            this.values = Arrays.copyOf(array, capacity);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
