package unnamed;

// passes the visitor to multiple child handlers in order
public final class CompositeHandler implements NodeHandler {

    public final NodeHandler[] children;

    public CompositeHandler(NodeHandler[] children) {

        this.children = children;
    }

    // iterates through all children and visits each one
    @Override
    public final void visit(NodeVisitor visitor) {

        // Children are visited in array order. An exception from one child stops the remaining
        // ones.
        for (NodeHandler child : children) {

            child.visit(visitor);
        }
    }
}
