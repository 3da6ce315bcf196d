/*
 * Serves as a StateKey made from another key plus an index; two such keys are equal when both the
 * wrapped key and the index match.
 */
package unnamed;

public final class IndexedKey extends StateKey {
    public final StateKey key;
    public final int index;

    public IndexedKey(StateKey key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IndexedKey && ((IndexedKey) other).key.equals(this.key) && ((IndexedKey) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        // E.g. index 2 adds 62 to the wrapped key's hash.
        return this.key.hashCode() + (this.index * 31);
    }
}
