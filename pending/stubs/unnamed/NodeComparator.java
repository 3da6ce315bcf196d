// Stand-in for a renamed library piece: NodeComparator.
package unnamed;

public class NodeComparator {
}
