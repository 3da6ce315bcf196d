// Stand-in for Compose UI's Dp value class boxed (renamed).
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Dp equality: the two values compare equal as floats (NaN equals NaN). */
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
