// Stand-in for the Kotlin standard library's MathKt (renamed): roundToInt.
package unnamed;

public final class no2 {
    private no2() {
    }

    /** Double.roundToInt: rounds half up; NaN throws. */
    public static int N(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** Float.roundToInt: rounds half up; NaN throws. */
    public static int O(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
