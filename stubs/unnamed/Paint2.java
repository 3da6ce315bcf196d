// Stand-in for the Kotlin standard library's roundToInt (kotlin.math).
package unnamed;

public final class Paint2 {
    private Paint2() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
