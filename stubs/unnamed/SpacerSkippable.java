// Stand-in for Compose foundation's Modifier.padding(horizontal, vertical) (its default-mask form); modifiers only chain here.
package unnamed;

public final class SpacerSkippable {
    private SpacerSkippable() {
    }

    /** modifier.padding(horizontal, vertical); mask bit 0 leaves horizontal at 0. */
    public static Padded pad(UiModifier modifier, float horizontal, float vertical, int mask) {
        return new Padded(modifier, (mask & 1) != 0 ? 0.0f : horizontal, vertical);
    }

    /** A modifier chain ending in padding. */
    public static final class Padded implements ViewModifier {
        public final UiModifier outer;
        public final float horizontal;
        public final float vertical;

        public Padded(UiModifier outer, float horizontal, float vertical) {
            this.outer = outer;
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        /** Modifier.then under the merged name. */
        public UiModifier combine(UiModifier other) {
            UiModifier self = outer == EmptyModifier.INSTANCE ? this : outer.then(this);
            return self.then(other);
        }
    }
}
