// Stand-in for a renamed Kotlin string-template helper: prefix, value and suffix joined.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data-class hash: (hash + value) * multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends the text and the closing character and returns the whole string. */
    public static String finish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    /** The index between prefix and suffix, as in an index-out-of-bounds message. */
    public static String wrapIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
