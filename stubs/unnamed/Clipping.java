// Stand-in for Compose UI's Modifier.clip(shape); this renderer does no drawing, so the modifier only chains.
package unnamed;

public final class Clipping {
    private Clipping() {
    }

    public static Shape clip(Shape modifier, Object shape) {
        return modifier.then(new Clip(shape));
    }

    /** The clip element and its shape. */
    public static final class Clip implements ViewModifier {
        public final Object shape;

        public Clip(Object shape) {
            this.shape = shape;
        }
    }
}
