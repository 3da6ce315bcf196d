// Stand-in for a renamed growable int list: values holds size ints.
package unnamed;

import java.util.Arrays;

public final class GrowableIntList {
    public int[] values = new int[16];
    public int size;

    /** The kind byte of the merged original is unused. */
    public GrowableIntList(byte kind) {
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
