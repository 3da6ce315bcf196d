/*
 * When this node is attached, the bound node is attached only if its coordinator is not detached;
 * otherwise the binding is cleared. Detaching detaches the bound node but keeps the reference.
 */
package unnamed;

public final class ObserverBinding extends NodeBase {
    public NodeHandle binding;

    @Override
    public final void onAttached() {
        NodeHandle nodeHandle = this.binding;
        if (nodeHandle != null) {
            if (!((ModifierNode) nodeHandle).coordinator.isDetached) {
                attachNode(nodeHandle);
            } else {
                nodeHandle = null;
            }
            this.binding = nodeHandle;
        }
    }

    @Override
    public final void onDetached() {
        NodeHandle nodeHandle = this.binding;
        if (nodeHandle != null) {
            detachNode(nodeHandle);
        }
    }
}
