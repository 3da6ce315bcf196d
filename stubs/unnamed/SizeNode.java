// Stand-in for Compose foundation's SizeNode: size bounds in dp, NaN where unspecified.
package unnamed;

public final class SizeNode extends ModifierNode {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;
}
