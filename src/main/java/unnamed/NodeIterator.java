/*
 * Base iterator over an IntNodeMap's linked nodes that skips nodes whose value is null. The
 * constructor starts the search from the map's head node. hasNext reports whether a node with a
 * value was found. remove deletes the last node passed from the map, using its key and value.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator {
    IntNode lastReturned;
    IntNode next;
    Object nextValue;
    final IntNodeMap outer;

    public NodeIterator(IntNodeMap table) {
        this.outer = table;
        advance(table.baseHead());
    }

    // Skips slots without a value and remembers the next one that has one.
    public final void advance(IntNode slot) {
        // The slot passed in becomes lastReturned, and the search starts at the node after it, so
        // the slot itself is never the next node.
        this.lastReturned = slot;
        Object value = null;
        IntNode found = null;
        if (slot != null) {
            while (true) {
                slot = slot.next;
                if (slot == null) break;
                value = slot.value;
                if (value != null) {
                    found = slot;
                    break;
                }
            }
        }
        this.nextValue = value;
        this.next = found;
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    public final void remove() {
        IntNode slot = this.lastReturned;
        if (slot != null) {
            int k = this.lastReturned.key;
            // A node whose key equals the map's noKey marker cannot be removed. A second remove
            // also fails, because lastReturned is cleared after the first. Both cases throw
            // IllegalStateException.
            if (k != this.outer.noKey) {
                this.outer.remove(k, slot.value);
                this.lastReturned = null;
                return;
            }
        }
        throw new IllegalStateException();
    }
}
