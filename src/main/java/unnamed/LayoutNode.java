/*
 * Marker interface that extends BaseNode and adds no members.
 */
package unnamed;

public interface LayoutNode extends BaseNode {
}
