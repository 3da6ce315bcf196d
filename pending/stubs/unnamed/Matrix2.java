// Stand-in for Compose foundation's size modifiers (fillMaxWidth / fillMaxSize) as the log screens name them.
package unnamed;

public final class Matrix2 {
    public static final FillModifier fillWidth = new FillModifier(FillModifier.HORIZONTAL, 1.0f);
    public static final FillModifier fillSize = new FillModifier(FillModifier.BOTH, 1.0f);

    private Matrix2() {
    }
}
