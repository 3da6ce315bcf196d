// Stand-in for a layout tree node; detached when parent is null.
package unnamed;

public class TreeNode {
    public TreeNode parent;
}
