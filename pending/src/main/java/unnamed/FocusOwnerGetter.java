/*
 * Supplies one of two values from a DeviceHandle on demand, chosen by the kind byte set at
 * construction. Kind 0 yields the handle's view. Any other kind resolves a FocusedNode through the
 * handle's focus target, and returns null when that target's node is detached or its focus state
 * ordinal is 3.
 */
package unnamed;

public final class FocusOwnerGetter implements ValueProvider {
    // 0: returns the owner's view; otherwise the currently focused node
    public final byte kind;
    public final DeviceHandle owner;

    public FocusOwnerGetter(DeviceHandle owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        DeviceHandle owner = this.owner;
        switch (this.kind) {
            case 0:
                return owner.view;
            default: {
                FocusTarget target = owner.focusTarget;
                FocusedNode result = null;
                // Only an attached node is queried; a detached one leaves the result null.
                if (((AttachableNode) target).node.attached) {
                    FocusStatus state = target.getFocusState();
                    switch (state.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            // Ordinals 0 to 2 share this branch. A focused target is searched
                            // directly; otherwise the host's focus owner is searched, starting
                            // from the target's view.
                            if (state.isFocused()) {
                                result = target.findFocusedNode(null);
                            } else {
                                FocusTarget focused = ((FocusRoot) NodeLookup.hostOf(target).getFocusOwner()).get();
                                if (focused != null) {
                                    result = focused.findFocusedNode(NodeLookup.viewOf(target));
                                }
                            }
                            break;
                        // Ordinal 3 leaves the result null.
                        case 3:
                            break;
                        default:
                            Preconditions2.unreachable();
                            break;
                    }
                }
                return result;
            }
        }
    }
}
