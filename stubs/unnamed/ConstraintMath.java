// Stand-in for Compose's Constraints.offset and constrainWidth/constrainHeight (renamed), over the Key2 encoding.
package unnamed;

public final class ConstraintMath {
    private ConstraintMath() {
    }

    /** Constraints.offset: the bounds moved by horizontal and vertical, never below 0; unbounded maxima stay unbounded. */
    public static long offsetBy(int horizontal, int vertical, long constraints) {
        return Key2.make(Math.max(0, Key2.minWidth(constraints) + horizontal),
                addMax(Key2.maxWidth(constraints), horizontal),
                Math.max(0, Key2.minHeight(constraints) + vertical),
                addMax(Key2.maxHeight(constraints), vertical));
    }

    private static int addMax(int max, int delta) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max + delta);
    }

    /** constrainWidth: width within the constraints' minimum and maximum width. */
    public static int clampWidth(int width, long constraints) {
        return Math.max(Key2.minWidth(constraints), Math.min(width, Key2.maxWidth(constraints)));
    }

    /** constrainHeight: height within the constraints' minimum and maximum height. */
    public static int clampHeight(int height, long constraints) {
        return Math.max(Key2.minHeight(constraints), Math.min(height, Key2.maxHeight(constraints)));
    }

    /** constrainWidth under the name the text field's min-size layout calls. */
    public static int fitWidth(int width, long constraints) {
        return clampWidth(width, constraints);
    }
}
