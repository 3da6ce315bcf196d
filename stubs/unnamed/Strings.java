// Stand-in for the Kotlin standard library's string-building helpers (renamed).
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, first, separator, second. */
    public static String concatPair(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** prefix, value, suffix. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data-class hash: (hash + the long's hash) times the factor. */
    public static int mixHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
