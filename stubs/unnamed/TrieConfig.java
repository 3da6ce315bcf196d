// Stand-in for the settings of a renamed character tree factory.
package unnamed;

public final class TrieConfig {
}
