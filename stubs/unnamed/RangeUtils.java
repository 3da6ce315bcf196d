// Stand-in for the Kotlin standard library's coerceIn (kotlin.ranges, renamed).
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** value limited to min..max; fails when the range is empty. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
