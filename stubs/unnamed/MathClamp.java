// Stand-in for the Kotlin standard library's coerceIn (kotlin.ranges).
package unnamed;

public final class MathClamp {
    private MathClamp() {
    }

    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    /** The range from start up to, not including, end (Kotlin's until). */
    public static NumberRange until(int start, int end) {
        return new NumberRange(start, end - 1);
    }
}
