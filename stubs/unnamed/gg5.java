// Stand-in for kotlinx.serialization's UIntArrayBuilder (renamed): collects decoded values into a growing int array.
package unnamed;

import java.util.Arrays;

public final class gg5 extends Counter {
    /** The storage; holds b values. */
    public int[] a;
    /** The number of values held. */
    public int b;

    /** The values held, as a new array. */
    @Override
    public Object getValue() {
        return new fg5(Arrays.copyOf(a, b));
    }

    /** Grows the storage to at least capacity, doubling it when that is larger. */
    @Override
    public void ensureCapacity(int capacity) {
        if (a.length < capacity) {
            int doubled = a.length << 1;
            a = Arrays.copyOf(a, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public int getPosition() {
        return b;
    }
}
