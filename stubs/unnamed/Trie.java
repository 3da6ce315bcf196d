// Stand-in for Ktor's AsciiCharTree (renamed): root is the tree's first node.
package unnamed;

public final class Trie {
    public final Node root;

    public Trie(Node root) {
        this.root = root;
    }
}
