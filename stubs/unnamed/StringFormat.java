// Stand-in for a renamed Kotlin string-template helper: prefix, value and suffix joined.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding prefix, value and suffix, for more to be appended. */
    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The builder's text followed by the value and the closing character. */
    public static String format(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
