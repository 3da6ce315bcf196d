// Stand-in for the key a value holder keeps.
package unnamed;

public final class ValueKey {
    public final Object key;

    public ValueKey(Object key) {
        this.key = key;
    }
}
