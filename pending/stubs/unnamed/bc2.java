// Stand-in for Compose UI's LayoutNode (renamed): its node chain M and its parent.
package unnamed;

public class bc2 {
    public gk2 M;
    public bc2 parent;

    /** getParent */
    public bc2 u() {
        return parent;
    }
}
