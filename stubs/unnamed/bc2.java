// Stand-in for Compose UI's LayoutNode (renamed): its node chain M and its parent.
package unnamed;

public class bc2 {
    public gk2 M;
    public bc2 parent;

    /** getParent */
    public bc2 u() {
        return parent;
    }

    /** Set when the node's measurement must run again. */
    public boolean measurePending;

    /** invalidateMeasurements: the node is measured again in the next pass. */
    public void F() {
        measurePending = true;
    }
}
