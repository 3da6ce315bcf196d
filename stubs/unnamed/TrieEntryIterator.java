// Stand-in for kotlinx.collections.immutable's TrieNodeEntriesIterator / TrieNodeKeysIterator (renamed):
// kind 0 yields the entries, any other kind the keys.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public final class TrieEntryIterator extends TrieNodeIterator {
    public final byte kind;

    public TrieEntryIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object element(Map.Entry entry) {
        if (kind == 0) {
            return new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue());
        }
        return entry.getKey();
    }
}
