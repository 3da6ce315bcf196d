// Stand-in for Compose foundation's LayoutWeightElement as the log screens name it (Modifier.weight(1f) in a row).
package unnamed;

public final class TextTint implements ViewModifier {
    public final float weight;
    public final boolean fill;

    public TextTint(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
