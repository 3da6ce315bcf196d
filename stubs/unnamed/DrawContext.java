// Stand-in for Compose's DrawScope.drawPath/drawRect with default arguments (DrawScope$DefaultImpls).
package unnamed;

/** The stand-in renderer shows plain Android views and draws no Compose graphics, so these paint nothing. */
public final class DrawContext {
    private DrawContext() {
    }

    /** drawPath(path, brush, alpha, style, ...) with the defaults the mask selects. */
    public static void drawPath(DrawScope scope, AndroidPath path, ColorFill brush, float alpha, Object style, int mask) {
    }

    /** drawRect(brush, topLeft, size, alpha, style, ...) with the defaults the mask selects. */
    public static void drawRect(DrawScope scope, ColorBrush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
