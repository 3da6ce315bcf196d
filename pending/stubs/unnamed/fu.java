// Stand-in for a renamed merged holder of Compose UI constants: Alignment.Start (w) and the ComposeUiNode setters (P modifier, Q locals, R measure policy, S composite key hash).
package unnamed;

public final class fu {
    /** Alignment.Start, a column's default horizontal alignment. */
    public static final HorizontalBias w = AlignmentPresets.DEFAULT;
    public static final NodeSetter P = new NodeSetter("modifier");
    public static final NodeSetter Q = new NodeSetter("compositionLocalMap");
    public static final NodeSetter R = new NodeSetter("measurePolicy");
    public static final NodeSetter S = new NodeSetter("compositeKeyHash");

    private fu() {
    }
}
