// Stand-in for Compose foundation's Modifier.background(color, shape); this renderer does no drawing, so the modifier only chains.
package unnamed;

public final class SessionOpen {
    private SessionOpen() {
    }

    public static UiModifier decorate(UiModifier modifier, long color, Object shape) {
        return modifier.then(new Background(color, shape));
    }

    /** The background element: its colour (packed as Compose's Color) and shape. */
    public static final class Background implements ViewModifier {
        public final long color;
        public final Object shape;

        public Background(long color, Object shape) {
            this.color = color;
            this.shape = shape;
        }
    }
}
