// Stand-in for kotlinx.collections.immutable's PersistentHashMap (renamed): its entries sit in the root node's
// children map; size and count both give their number.
package unnamed;

public final class TrieMap {
    public final TrieNode root;
    public final int size;
    public final int count;

    public TrieMap(TrieNode root) {
        this.root = root;
        this.size = root.children.size();
        this.count = this.size;
    }

    public Object get(Object key) {
        return root.children.get(key);
    }

    public boolean containsKey(Object key) {
        return root.children.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return root.children.containsValue(value);
    }
}
