// Stand-in for a renamed Kotlin string-template helper.
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix, the first value, the separator and the second value. */
    public static String describeRange(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
