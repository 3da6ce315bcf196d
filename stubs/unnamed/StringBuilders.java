// Stand-in for the Kotlin string templates' StringBuilder chains (renamed): prefix, number, suffix.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding prefix, then the number, then suffix. */
    public static StringBuilder ofNumber(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** A builder holding first, a, second, b and third in turn. */
    public static StringBuilder builderOf(String first, int a, String second, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
