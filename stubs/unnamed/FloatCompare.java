// Stand-in for Compose's packed-value comparisons (renamed).
package unnamed;

public final class FloatCompare {
    private FloatCompare() {
    }

    /** Two packed values are the same when their bits are equal. */
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
