// Stand-in for the settings holder of a renamed character tree factory.
package unnamed;

public final class TrieFactory {
    public static final TrieConfig config = new TrieConfig();

    private TrieFactory() {
    }
}
