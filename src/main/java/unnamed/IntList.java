/*
 * A growable int buffer: count tracks the used entries, ensureCapacity grows the array when it is
 * too small, and getValue returns a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends Counter {
    public int[] buffer;

    public int count;

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.buffer;
        if (iArr.length < i) {
            int length = iArr.length << 1;
            // For length 4, a request for 5 grows to 8, while a request for 20 grows to 20.
            this.buffer = Arrays.copyOf(iArr, i < length ? length : i);
        }
    }

    @Override
    public final int getPosition() {
        return this.count;
    }
}
