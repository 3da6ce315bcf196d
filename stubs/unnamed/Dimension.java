// Stand-in for Compose UI's Dp equality: dp values compare as boxed floats, so NaN equals NaN.
package unnamed;

public final class Dimension {
    private Dimension() {
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
