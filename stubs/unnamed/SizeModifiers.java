// Stand-in for Compose foundation's size modifiers (fillMaxSize / fillMaxWidth) as the settings screen names them.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillSize = new FillModifier(FillModifier.BOTH, 1.0f);
    public static final FillModifier fillWidth = new FillModifier(FillModifier.HORIZONTAL, 1.0f);

    private SizeModifiers() {
    }
}
