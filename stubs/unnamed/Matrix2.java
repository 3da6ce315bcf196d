// Stand-in for Compose foundation's size modifiers (fillMaxWidth / fillMaxSize) as the log screens name them.
package unnamed;

public final class Matrix2 {
    public static final FillModifier fillWidth = new FillModifier(FillModifier.HORIZONTAL, 1.0f);
    public static final FillModifier fillSize = new FillModifier(FillModifier.BOTH, 1.0f);

    private Matrix2() {
    }

    /** Modifier.fillMaxWidth() as the palette cards name it. */
    public static final Shape fillMaxWidth = Shape.of(fillWidth);
    /** Modifier.fillMaxHeight(). */
    public static final FillModifier fillMaxHeight = new FillModifier(FillModifier.VERTICAL, 1.0f);

    /** Modifier.size(size): a square of size dp. */
    public static Shape size(float size) {
        return Shape.of(new SizeElement(size, size));
    }

    /** modifier.height(height). */
    public static Shape height(Shape modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height));
    }

    /** A size element (NaN for a side left open). */
    public static final class SizeElement implements ViewModifier {
        public final float width;
        public final float height;

        public SizeElement(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
