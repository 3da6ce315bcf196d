// Stand-in for Compose UI's base node type of the layout tree.
package unnamed;

public interface BaseNode {
}
