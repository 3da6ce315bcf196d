// Stand-in for a renamed Kotlin string-template helper: prefix, value and suffix joined.
package unnamed;

public final class StringFormat {
    private StringFormat() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder r(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** A builder holding prefix, value and suffix, for more to be appended. */
    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** The builder's text followed by the value and the closing character. */
    public static String format(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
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

    public static String concat(String first, int a, String second, int b, String end) {
        return first + a + second + b + end;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }

    /** The five parts joined: prefix, first, separator, second, suffix. */
    public static String format(String prefix, int first, String separator, int second, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    /** A builder holding prefix, value and suffix, for the caller to append more. */
    public static StringBuilder builderOf(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** The same step with the value first: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(java.util.List value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix, value, then the closing character (e.g. "L" + name + ';'). */
    public static String wrap(String prefix, String value, char end) {
        return prefix + value + end;
    }
}
