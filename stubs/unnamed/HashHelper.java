// Stand-in for a renamed data-class hash step: adds the value's hash, then multiplies.
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
