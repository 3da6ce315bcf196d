// Stand-in for Compose UI's NodeCoordinator (renamed): layout coordinates of a node, wrapped by the
// coordinator of its parent node (E, null at the root).
package unnamed;

public abstract class ob3 implements jb2 {
    /** wrappedBy. */
    public ob3 E;

    /** The layout node this coordinator measures and places. */
    public bc2 layoutNode;
}
