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

    /** A string template ending in an int: prefix followed by the value. */
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }
}
