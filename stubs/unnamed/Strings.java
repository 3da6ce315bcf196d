// Stand-in for renamed Kotlin data-class helpers: hash steps and string templates.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static int hashCombine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** The prefix followed by the value. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix, the first value, the separator and the second value. */
    public static String describeRange(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String concat(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** A range message: first label, from, second label, to. */
    public static String rangeMessage(int from, int to, String fromLabel, String toLabel) {
        return fromLabel + from + toLabel + to;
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

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder floatsBuilder(String prefix, float first, String middle, float second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The value between prefix and suffix, under another renamed name. */
    public static String surrounded(long value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    /** Fails on a value of a type the caller cannot handle. */
    public static void fail(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }

    /** Kotlin's String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringPredicates.endsWith(text, suffix, ignoreCase);
    }

    /** A string template's builder: the five parts appended in order, for the caller to go on. */
    public static StringBuilder q(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** prefix, first, separator, second (concatPair under its other name). */
    public static String concat(int first, int second, String prefix, String separator) {
        return concatPair(first, second, prefix, separator);
    }
}
