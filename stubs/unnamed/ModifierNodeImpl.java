// Stand-in for a Compose UI modifier node holding a callback.
package unnamed;

public final class ModifierNodeImpl extends ModifierNode {
    public nh1 w;
}
