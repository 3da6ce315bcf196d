// Stand-in for kotlinx.collections.immutable's PersistentHashMapValuesIterator (renamed): walks a map's root node
// with the first cursor of its path.
package unnamed;

import java.util.Iterator;

public final class TrieValueIterator implements Iterator {
    private final TrieCursor cursor;

    public TrieValueIterator(TrieNode root, TrieCursor[] path) {
        this.cursor = path[0];
        cursor.reset(root.children.entrySet().iterator());
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        return cursor.next();
    }
}
