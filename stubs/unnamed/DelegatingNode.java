// Stand-in for Compose UI's DelegatingNode (renamed): a node that delegates to a chain of nodes.
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    /** The first delegate; the others follow through child. */
    public ModifierNode delegate;
}
