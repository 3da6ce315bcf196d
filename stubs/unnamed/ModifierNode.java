// Stand-in for Compose UI's Modifier.Node, the base of modifier nodes.
package unnamed;

public abstract class ModifierNode {
    /** The kinds of node this node is (bit set). */
    public int kindSet;
    /** The kinds of this node and all nodes after it in the chain. */
    public int aggregateKindSet;
    /** The next node in the chain, or null. */
    public ModifierNode child;
    /** The previous node in the chain, or null. */
    public ModifierNode parent;
    /** The layout node the node is attached in, or null. */
    public UiNode layoutNode;

    private kotlinx.coroutines.CoroutineScope coroutineScope;

    /** The node's coroutine scope; its coroutines run on the main looper, as a node's effects do. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        // The scope is made on first use and never cancelled here; Compose cancels a node's scope
        // when the node is detached.
        if (coroutineScope == null) {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.ExecutorsKt.from(handler::post).plus(kotlinx.coroutines.JobKt.Job(null)));
        }
        return coroutineScope;
    }

    /** Called when the node is attached to a layout node. */
    public void onAttach() {
    }

    /** Called when the node is detached from its layout node. */
    public void onDetach() {
    }

    private boolean attached;

    /** DelegatableNode.node: this node itself. */
    public ModifierNode getNode() {
        return this;
    }

    /** True between markAttached and markDetached. */
    public boolean isAttached() {
        return attached;
    }

    /** Attaches the node to its layout node, then runs onAttach. */
    public void markAttached() {
        // There is no check against attaching twice here, unlike Compose's markAsAttached.
        attached = true;
        onAttach();
    }

    /** Runs onDetach, then detaches the node from its layout node. */
    public void markDetached() {
        onDetach();
        attached = false;
    }

    /** shouldAutoInvalidate (its renamed name): whether a change of the node's element invalidates it. */
    public boolean v0() {
        return true;
    }
}
