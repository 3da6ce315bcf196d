// Stand-in for the Compose modifier node (renamed) a LayoutNodeElement creates: its style key, state and the values computed from them.
package unnamed;

public final class StyleNode extends ModifierNode implements InvalidatableNode {
    public NodeStyle key;
    public boolean enabled;
    public int index;
    /** Cached measure inputs, -1 until measured. */
    public int dirtyA;
    public int dirtyB;
    /** The values computed from key and the current settings. */
    public Object extra;
    /** Set when extra changed and the node waits for its next pass. */
    public boolean flag;

    @Override
    public void invalidateSelf() {
        dirtyA = -1;
        dirtyB = -1;
    }
}
