// Stand-in for a renamed library piece: DelegatingNode.
package unnamed;

public class DelegatingNode {
}
