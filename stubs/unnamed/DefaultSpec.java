// Stand-in for Compose UI's Alignment presets and ComposeUiNode setters as the log screens name them.
package unnamed;

public final class DefaultSpec {
    /** Alignment.Start, a column's default horizontal alignment. */
    public static final HorizontalBias DEFAULT = AlignmentPresets.DEFAULT;
    public static final VerticalAlign CenterVertically = new VerticalAlign(0.0f);
    public static final UpdateLambda setMeasurePolicy = new UpdateLambda(0, UpdateLambda.SET_MEASURE_POLICY);
    public static final UpdateLambda setLocalMap = new UpdateLambda(0, UpdateLambda.SET_LOCAL_MAP);
    public static final UpdateLambda setCompositeKeyHash = new UpdateLambda(0, UpdateLambda.SET_COMPOSITE_KEY_HASH);
    public static final UpdateLambda setModifier = new UpdateLambda(0, UpdateLambda.SET_MODIFIER);

    private DefaultSpec() {
    }
}
