// Stand-in for a renamed data-class hash step: adds the value's hash, then multiplies.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
