package unnamed;

import java.util.Arrays;

/** A growable list of floats: values holds size floats. */
public final class FloatList {
    public float[] values = new float[48];
    public int size;

    public void add(float value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
