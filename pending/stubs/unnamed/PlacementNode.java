// Stand-in for a renamed library piece: PlacementNode.
package unnamed;

public class PlacementNode {
}
