// Stand-in for a renamed library source node type.
package unnamed;

public interface SourceNode {
}
