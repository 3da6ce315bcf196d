// Stand-in for Compose UI's layout constants as the palette cards name them: Alignment.Start and Top, and the ComposeUiNode setters (the same as fu's).
package unnamed;

public final class LayoutDefaults {
    public static final HorizontalBias startAlignment = fu.w;
    /** Alignment.Top. */
    public static final VerticalAlign topAlignment = new VerticalAlign(-1.0f);
    public static final NodeSetter setModifier = fu.P;
    public static final NodeSetter setLocalMap = fu.Q;
    public static final NodeSetter setMeasurePolicy = fu.R;
    public static final NodeSetter setCompositeKeyHash = fu.S;

    private LayoutDefaults() {
    }
}
