// Stand-in for Compose UI's Modifier.Node, the base of modifier nodes.
package unnamed;

public abstract class ModifierNode {
    /** The kinds of node this node is (bit set). */
    public int kindSet;
    /** The kinds of this node and all nodes after it in the chain. */
    public int aggregateKindSet;
    /** The next node in the chain, or null. */
    public ModifierNode child;
}
