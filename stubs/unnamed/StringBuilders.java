// Stand-in for the Kotlin string templates' StringBuilder chains (renamed): prefix, number, suffix.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding prefix, then the number, then suffix. */
    public static StringBuilder ofNumber(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
