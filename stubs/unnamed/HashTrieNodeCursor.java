// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: a position in one node's slots.
package unnamed;

public abstract class HashTrieNodeCursor {
    public Object[] slots = new Object[0];
    public int entryLimit;
    public int position;

    public final void reset(int entryLimit, int position, Object[] slots) {
        this.entryLimit = entryLimit;
        this.position = position;
        this.slots = slots;
    }

    /** Returns the entry (or its key or value) at the position and steps past it. */
    public abstract Object next();
}
