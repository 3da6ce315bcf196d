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
        // Math.max/min treat -0.0 as below 0.0, unlike Kotlin's coerceIn: clamp(-0.0, 0.0, 1.0)
        // gives 0.0 here but -0.0 in Kotlin.
        return Math.max(min, Math.min(max, value));
    }

    /** Kotlin's until: from start up to but not including end. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(start, end - 1);
    }

    /** Kotlin's Lazy.getValue(thisRef, property): the lazy value; the property only names it. */
    public static Object getValue(kotlin.Lazy<?> lazy, Object property) {
        return lazy.getValue();
    }

    /** coerceIn for floats. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }
}
