// Stand-in for a layout parent of an item chain.
package unnamed;

public interface ParentNode {
}
