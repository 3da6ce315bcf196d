// Stand-in for the Kotlin standard library's string-building helpers (renamed).
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value. */
    public static String format(int value, String prefix) {
        return prefix + value;
    }
}
