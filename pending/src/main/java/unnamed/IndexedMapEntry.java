/*
 * Read-only map entry that reads slot index of its owner's entries table on every call, returning
 * the key as a string and the value as a one-element list holding the value's string form.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapEntry implements Map.Entry, Indexed {
    public final ChainedLookup owner;
    public final int index;

    public IndexedMapEntry(ChainedLookup chainedLookup, int i) {
        this.owner = chainedLookup;
        this.index = i;
    }

    @Override
    public final Object getKey() {
        return this.owner.entries.keyAt(this.index).toString();
    }

    @Override
    public final Object getValue() {
        return CollectionUtils.listOf(this.owner.entries.valueAt(this.index).toString());
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
