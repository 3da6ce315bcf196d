// Stand-in for Compose foundation's Modifier.padding(all) and padding(horizontal, vertical) (default-mask form); modifiers only chain here.
package unnamed;

public final class Padding {
    private Padding() {
    }

    public static Shape all(UiModifier modifier, float all) {
        return Shape.of(modifier).then(new Element(all, all));
    }

    /** Mask bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static Shape symmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Shape.of(modifier).then(new Element((mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical));
    }

    /** The padding element. */
    public static final class Element implements ViewModifier {
        public final float horizontal;
        public final float vertical;

        public Element(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }
}
