// Stand-in for a renamed string concatenation helper (prefix + value + suffix) as the compiled code calls it.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    /** prefix, the value, then suffix. */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
