// Stand-in for Ktor's AsciiCharTree.build (renamed): adds keys with their values one char per level.
package unnamed;

import java.util.List;

public final class TrieBuilder {
    public final byte kind;
    private final Node root = new Node();

    public TrieBuilder(byte kind) {
        this.kind = kind;
    }

    public void add(String key, List values) {
        Node node = root;
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c > 255) {
                throw new IllegalArgumentException("Only ASCII keys are supported: " + key);
            }
            Node child = node.children[c];
            if (child == null) {
                child = new Node();
                node.children[c] = child;
            }
            node = child;
        }
        node.values.addAll(values);
    }

    public Trie build() {
        return new Trie(root);
    }
}
