// Stand-in for a renamed growable float list: b adds a float, k holds j floats.
package unnamed;

import java.util.Arrays;

public final class qa0 {
    public float[] k = new float[48];
    public int j;

    public void b(float value) {
        if (j == k.length) {
            k = Arrays.copyOf(k, j * 2);
        }
        k[j++] = value;
    }
}
