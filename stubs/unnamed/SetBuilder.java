// Stand-in for Compose foundation's Modifier.aspectRatio (sized) and Modifier.fillMaxHeight (ELEMENT) as the printer colour dot names them; modifiers only chain here.
package unnamed;

public final class SetBuilder {
    /** fillMaxHeight(). */
    public static final UiModifier ELEMENT = new Sized("fillMaxHeight", 1.0f);

    private SetBuilder() {
    }

    /** modifier.aspectRatio(ratio). */
    public static UiModifier sized(UiModifier modifier, float ratio) {
        return modifier.then(new Sized("aspectRatio", ratio));
    }

    /** A size element: its kind and value. */
    public static final class Sized implements ViewModifier {
        public final String kind;
        public final float value;

        public Sized(String kind, float value) {
            this.kind = kind;
            this.value = value;
        }
    }
}
