// Stand-in for a renamed merged holder of Compose UI constants: Alignment.Start (w), FontFamily.SansSerif (v) and the ComposeUiNode setters (P modifier, Q locals, R measure policy, S composite key hash).
package unnamed;

public final class fu {
    /** kotlin-reflect's Annotations.EMPTY. */
    public static final ug z = ug.EMPTY;
    /** Alignment.Start, a column's default horizontal alignment. */
    public static final HorizontalBias w = AlignmentPresets.DEFAULT;
    /** FontFamily.SansSerif, the material type scale's brand font. */
    public static final jq v = new jq(FontFamilies.SANS_SERIF);
    public static final NodeSetter P = new NodeSetter("modifier");
    public static final NodeSetter Q = new NodeSetter("compositionLocalMap");
    public static final NodeSetter R = new NodeSetter("measurePolicy");
    public static final NodeSetter S = new NodeSetter("compositeKeyHash");

    private fu() {
    }

    /** Ktor's ResponseBodyReadyForSend hook: runs once a response body is ready to be sent. */
    public static final Hook J = new Hook("ResponseBodyReadyForSend");

    /** Ktor's BeforeFallback hook: runs before the fallback response of an unhandled call. */
    public static final Hook C = new Hook("BeforeFallback");

    /** A Ktor plugin hook by name. */
    public static final class Hook {
        /**
         * A hook here holds only its name and is never installed, unlike Ktor's hooks, which
         * install their handler into the call pipeline.
         */
        public final String name;

        public Hook(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** kotlin-reflect's AbstractTypeChecker.INSTANCE. */
    public static final AbstractTypeChecker j = AbstractTypeChecker.INSTANCE;
}
