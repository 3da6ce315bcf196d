// Stand-in for Compose UI's Alignment presets and ComposeUiNode setters as the settings screen names them.
package unnamed;

public final class UiConstants {
    public static final HorizontalBias alignStart = AlignmentPresets.DEFAULT;
    public static final VerticalAlign centerVertically = new VerticalAlign(0.0f);
    public static final NodeSetter setPolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocals = new NodeSetter("compositionLocalMap");
    public static final NodeSetter setKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");

    private UiConstants() {
    }
}
