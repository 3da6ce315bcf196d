// Stand-in for a Compose UI draw-modifier node holding a mode and an alpha.
package unnamed;

public final class AlphaNode extends ModifierNode {
    public ky0 w;
    public float x;
}
