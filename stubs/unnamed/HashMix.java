// Stand-in for a renamed data-class hash step for an int field.
package unnamed;

public final class HashMix {
    private HashMix() {
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
