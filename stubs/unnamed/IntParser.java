// Stand-in for the renamed Kotlin standard library helpers toIntOrNull and startsWith (kotlin.text).
package unnamed;

public final class IntParser {
    private IntParser() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringHelpers.startsWith(s, prefix, ignoreCase);
    }

    public static Integer parseIntOrNull(String s) {
        return parseIntOrNull(10, s);
    }

    public static Integer parseIntOrNull(int radix, String s) {
        try {
            // A radix outside 2..36 makes parseInt throw NumberFormatException, so this returns
            // null where Kotlin's toIntOrNull throws IllegalArgumentException.
            return Integer.parseInt(s, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer parse(int radix, String s) {
        return parseIntOrNull(radix, s);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** String equality, optionally ignoring case; two nulls are equal. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** toLongOrNull: the number in the given radix, or null when the text is not one. */
    public static Long parseLong(int radix, String s) {
        try {
            // As with ints, a radix outside 2..36 gives null here, where Kotlin's toLongOrNull
            // throws IllegalArgumentException.
            return Long.parseLong(s, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** endsWith, optionally ignoring case. */
    public static boolean endsWithIgnoreCase(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** contains, optionally ignoring case. */
    public static boolean containsText(String s, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.contains(other);
        }
        for (int i = 0; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The int value of s in radix, or null when s is not a number that fits. */
    public static Integer parseInt(int radix, String s) {
        return parseIntOrNull(radix, s);
    }

    /** String.toIntOrNull() under its other name. */
    public static Integer parseOrNull(String s) {
        return parseIntOrNull(s);
    }

    /** toIntOrNull(radix) under the name the connection point calls. */
    public static Integer parseOrNull(int radix, String s) {
        return parseIntOrNull(radix, s);
    }
}
