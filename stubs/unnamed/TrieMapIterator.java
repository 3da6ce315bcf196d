// Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator (renamed): walks the entries
// held in the root node and yields what the first node iterator makes of each; read-only.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class TrieMapIterator implements Iterator {
    private final Iterator<Map.Entry> entries;
    private final TrieNodeIterator[] path;

    public TrieMapIterator(TrieNode root, TrieNodeIterator[] path) {
        this.entries = root.children.entrySet().iterator();
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return path[0].element(entries.next());
    }
}
