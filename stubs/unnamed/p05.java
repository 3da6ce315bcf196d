// Stand-in for the renamed Kotlin standard library String.equals(other, ignoreCase) (kotlin.text).
package unnamed;

public final class p05 {
    private p05() {
    }

    /** String equality, optionally ignoring case; two nulls are equal. */
    public static boolean V(String a, String b, boolean ignoreCase) {
        return IntParser.equals(a, b, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean U(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** replace(oldChar, newChar) */
    public static String Z(String s, char oldChar, char newChar) {
        return s.replace(oldChar, newChar);
    }

    /** toIntOrNull(radix) */
    public static Integer c0(int radix, String s) {
        try {
            // A radix outside 2..36 gives null here, as parseInt throws NumberFormatException;
            // Kotlin's toIntOrNull throws IllegalArgumentException for it.
            return Integer.valueOf(Integer.parseInt(s, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** String.repeat: s repeated count times; a negative count throws IllegalArgumentException. */
    public static String Y(int count, String s) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        return s.repeat(count);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean b0(String s, String prefix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }
}
