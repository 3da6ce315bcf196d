// Stand-in for the Kotlin standard library's MapBuilder.Itr (renamed): the position of an iterator over a MutableJsonMap.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class MapIteratorBase {
    /** The map walked. */
    public Object map;
    /** The next entry to return. */
    public int index;
    /** The entry last returned, or -1. */
    public int lastIndex;
    /** The map's modCount the iterator expects. */
    public int expectedModCount;

    public MapIteratorBase(int index) {
        this.index = index;
    }

    /** Skips to the next entry in use; the map keeps its entries packed, so index already is one. */
    public final void moveToNext() {
        MutableJsonMap m = (MutableJsonMap) map;
        // Unlike Kotlin's Itr, which skips the holes that removals leave, this only clamps index
        // and relies on packed entries.
        if (index > m.length) {
            index = m.length;
        }
    }

    public final void checkModification() {
        if (((MutableJsonMap) map).modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final boolean hasNext() {
        return index < ((MutableJsonMap) map).length;
    }

    /** Removes the entry last returned. */
    public final void remove() {
        checkModification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MutableJsonMap m = (MutableJsonMap) map;
        m.removeEntryAt(lastIndex);
        // The later entries moved down one place.
        index = lastIndex;
        lastIndex = -1;
        expectedModCount = m.modCount;
    }
}
