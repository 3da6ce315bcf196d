// Stand-in for kotlinx.collections.immutable's TrieNode: a bitmap of entries and the slot buffer.
package unnamed;

public final class HashTrieNode {
    public static final HashTrieNode EMPTY_NODE = new HashTrieNode(0, new Object[0]);

    /** One bit per entry held in this node; entries take two slots each, child nodes follow. */
    public final int entryBitmap;
    public final Object[] slots;

    public HashTrieNode(int entryBitmap, Object[] slots) {
        this.entryBitmap = entryBitmap;
        this.slots = slots;
    }
}
