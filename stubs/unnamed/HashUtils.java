// Stand-in for a data-class hash step: adds the value's hash, then multiplies.
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
