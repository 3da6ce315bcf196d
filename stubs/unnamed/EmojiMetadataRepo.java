// Stand-in for emoji2's MetadataRepo: the root of the emoji code point trie.
package unnamed;

public final class EmojiMetadataRepo {
    public final TrieNode root;

    public EmojiMetadataRepo(TrieNode root) {
        this.root = root;
    }
}
