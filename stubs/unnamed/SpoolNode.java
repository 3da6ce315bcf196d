// Stand-in for a Compose UI modifier node (renamed) that is attached to a slot a SlotResolver resolves.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpoolNode extends ModifierNode {
    /** The slot the node is attached to now. */
    public Object slot;
    private final List<Object> attachedSlots = new ArrayList<>();

    /** Attaches the node to slot. */
    public void attach(Object slot) {
        attachedSlots.add(slot);
    }

    /** Detaches the node from slot. */
    public void detach(Object slot) {
        attachedSlots.remove(slot);
    }
}
