// Stand-in for Compose's Dp comparisons (renamed).
package unnamed;

public final class vz0 {
    private vz0() {
    }

    /** Dp equality: the two values compare equal as floats. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Dp.compareTo: negative, zero or positive as first is below, equal to or above second. */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
