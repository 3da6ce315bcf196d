/*
 * Set view over a TrieMap whose kind byte picks what it shows: kind 0 holds the map's entries and
 * any other kind holds its keys. Size comes from the map's count. contains checks an entry by
 * looking up its key, or checks key membership. iterator builds a TrieMapIterator from the map's
 * root and eight entry iterators, all created with a kind byte that matches the view.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends AbstractSetBase {
    public final byte kind;
    public final TrieMap map;

    public MapSetView(TrieMap trieMap, byte b) {
        super();
        this.kind = b;
        this.map = trieMap;
    }

    @Override
    public final int getSize() {
        byte kind = this.kind;
        TrieMap trieMap = this.map;
        // Both branches return the same count, since the map holds one entry per key.
        switch (kind) {
            case (byte) 0:
                return trieMap.count;
            default:
                return trieMap.count;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        TrieMap trieMap = this.map;
        switch (kind) {
            case (byte) 0:
                boolean found;
                // Anything that isn't a Map.Entry can't be in the entry view, so it is reported as
                // absent.
                if (obj instanceof Map.Entry) {
                    Object value = trieMap.get(((Map.Entry) obj).getKey());
                    // A non-null stored value must equal the entry's value. When get returns null,
                    // the entry counts only if its value is also null and the key is actually
                    // present. This separates a key mapped to null from a missing key.
                    if (value != null) {
                        found = value.equals(((Map.Entry) obj).getValue());
                    } else if (((Map.Entry) obj).getValue() == null && trieMap.containsKey(((Map.Entry) obj).getKey())) {
                        found = true;
                    } else {
                        found = false;
                    }
                } else {
                    found = false;
                }
                return found;
            default:
                // For the key view, membership is just key membership in the map.
                return trieMap.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        TrieMap trieMap = this.map;
        switch (kind) {
            case (byte) 0: {
                TrieNode root = trieMap.root;
                // Eight node iterators are allocated up front, each created with kind 0, so the
                // combined iterator yields entries.
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieEntryIterator((byte) 0);
                }
                return new TrieMapIterator(root, iterators);
            }
            default: {
                TrieNode root = trieMap.root;
                TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    // Same structure as the entry branch, but the node iterators are created with
                    // kind 1 so the key view's iterator differs only in that byte.
                    iterators[i] = new TrieEntryIterator((byte) 1);
                }
                return new TrieMapIterator(root, iterators);
            }
        }
    }
}
