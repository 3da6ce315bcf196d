// Stand-in for Compose foundation's PaddingNode: padding sides in dp.
package unnamed;

public final class PaddingNode extends ModifierNode {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean rtlAware;
}
