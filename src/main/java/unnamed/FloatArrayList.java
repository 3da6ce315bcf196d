/*
 * The array starts at 48 slots and doubles when full; for example, the 49th add grows it to 96.
 * Slots past size are unused.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of floats: data holds size values.
 */
public final class FloatArrayList {
    public float[] data = new float[48];
    public int size;

    public void add(float value) {
        if (size == data.length) {
            data = Arrays.copyOf(data, size * 2);
        }
        data[size++] = value;
    }
}
