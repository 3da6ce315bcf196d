/*
 * Argument checks that return the value unchanged when it passes, so they can wrap an expression
 * inline. For example, checkLessThan(5, 5, "index") throws with "index: 5 (expected: < 5)".
 */
package unnamed;

public abstract class Preconditions {
    public static int checkGreaterThanOrEqual(int value, int min, String name) {
        if (value < min) {
            throw new IllegalArgumentException(name + ": " + value + " (expected: >= " + min + ")");
        }
        return value;
    }

    public static int checkLessThan(int value, int max, String name) {
        if (value >= max) {
            throw new IllegalArgumentException(name + ": " + value + " (expected: < " + max + ")");
        }
        return value;
    }

    public static long checkPositive(long value, String name) {
        if (value > 0) {
            return value;
        }
        // A non-positive value, zero included, goes to Log3.rejectValue with the same message
        // layout.
        Log3.rejectValue(name, ": ", value, " (expected: > 0)");
        return 0;
    }
}
