// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight in a row or column).
package unnamed;

public final class WeightModifier implements ViewModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
