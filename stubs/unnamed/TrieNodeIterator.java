// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (renamed): one level of a trie map
// walk; it turns an entry of the node into the element the walk yields.
package unnamed;

import java.util.Map;

public abstract class TrieNodeIterator {
    /** The element this iterator yields for the entry. */
    public abstract Object element(Map.Entry entry);
}
