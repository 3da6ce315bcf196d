// Stand-in for Compose foundation's LayoutWeightElement (RowScope.weight(weight, fill)); modifiers only chain here.
package unnamed;

public final class Weighted implements Shape {
    public final float weight;
    public final boolean fill;

    public Weighted(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
