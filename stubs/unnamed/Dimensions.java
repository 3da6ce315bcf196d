// Stand-in for Compose UI's Int.dp: a size in density-independent pixels.
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static float of(int value) {
        return (float) value;
    }
}
