// Stand-in for Material 3's ShapeDefaults/ShapeTokens: the corner sizes of the shape scale.
package unnamed;

public final class DefaultShapeValues {
    public static final ShapeValue EXTRA_SMALL = new ShapeValue(4.0F);
    public static final ShapeValue SMALL = new ShapeValue(8.0F);
    public static final ShapeValue MEDIUM = new ShapeValue(12.0F);
    public static final ShapeValue LARGE = new ShapeValue(16.0F);
    public static final ShapeValue LARGE_INCREASED = new ShapeValue(20.0F);
    public static final ShapeValue EXTRA_LARGE = new ShapeValue(28.0F);
    public static final ShapeValue EXTRA_LARGE_INCREASED = new ShapeValue(32.0F);
    public static final ShapeValue EXTRA_EXTRA_LARGE = new ShapeValue(48.0F);

    private DefaultShapeValues() {
    }
}
