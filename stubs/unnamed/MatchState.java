// Stand-in for emoji2's ProcessorSm: the state of matching code points against the emoji trie.
package unnamed;

public final class MatchState {
    public final TrieNode root;
    public TrieNode node;
    public TrieNode matchedNode;
    public int mode = 1;
    public int depth;
    public int lastCodePoint;

    public MatchState(TrieNode root) {
        this.root = root;
        this.node = root;
    }

    /** Back to the root, with no match in progress. */
    public void reset() {
        mode = 1;
        node = root;
        depth = 0;
    }

    /** A one-code-point match counts when it is a default emoji or followed by the emoji style selector. */
    public boolean canFlush() {
        return node.metadata != null && node.metadata.defaultEmoji || lastCodePoint == 65039;
    }
}
