// Stand-in for a renamed library handler that takes a visitor.
package unnamed;

public interface NodeHandler {
    void visit(NodeVisitor visitor);
}
