/*
 * Appends ints to an array that doubles when full; only the first size entries of data are valid.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of ints: data holds size values. kind names the call site.
 */
public final class IntArrayList {
    public final byte kind;
    public int[] data = new int[48];
    public int size;

    public IntArrayList(byte kind) {
        this.kind = kind;
    }

    public void add(int value) {
        if (size == data.length) {
            // The capacity doubles: 48 becomes 96, then 192. Since it starts at 48, never 0,
            // doubling always makes room.
            data = Arrays.copyOf(data, size * 2);
        }
        data[size++] = value;
    }
}
