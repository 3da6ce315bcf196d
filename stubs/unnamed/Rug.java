// Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border(width, brush, shape)); modifiers only chain here.
package unnamed;

public final class Rug implements ViewModifier {
    public final float width;
    public final ColorFill brush;
    public final Object shape;

    public Rug(float width, ColorFill brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
