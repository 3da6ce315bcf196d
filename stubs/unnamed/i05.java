// Stand-in for the renamed Kotlin standard library string helpers (kotlin.text.StringsKt):
// L0 substringAfterLast, F0 split on characters, S0 trim, P0/K0/M0 substringBefore/After/AfterLast and t0 indexOf of a string.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class i05 {
    private i05() {
    }

    public static String L0(String s, char delimiter) {
        return StringUtils.substringAfterLast(s, delimiter);
    }

    /** Splits at each of the delimiters, keeping empty parts as Kotlin's split does. */
    public static List<String> F0(String s, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (CharArrays.contains(delimiters, s.charAt(i))) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static CharSequence S0(String s) {
        return StringUtils.trim(s);
    }

    /** The part before the first delimiter, or all of s when it has none. */
    public static String P0(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    /** The part after the first delimiter, or missing when s has none. */
    public static String K0(String s, String delimiter, String missing) {
        int index = s.indexOf(delimiter);
        return index < 0 ? missing : s.substring(index + delimiter.length());
    }

    /** The part after the last delimiter, or missing when s has none. */
    public static String M0(String s, String delimiter, String missing) {
        int index = s.lastIndexOf(delimiter);
        return index < 0 ? missing : s.substring(index + delimiter.length());
    }

    /** The index of other at or after start, or -1; defaultMask is the Kotlin default-argument mask and is ignored. */
    public static int t0(String s, String other, int start, int defaultMask) {
        return s.indexOf(other, start);
    }

    /** substringAfterLast: the part after the last delimiter, or the whole string without one. */
    public static String substringAfterLast(String s, char delimiter) {
        return L0(s, delimiter);
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence trimmed(String s) {
        return S0(s);
    }

    /** contains(other, ignoreCase) */
    public static boolean f0(String s, String other, boolean ignoreCase) {
        // Lowercases both whole strings with Locale.ROOT, unlike Kotlin's contains, which compares
        // character by character, so results can differ where lowercasing changes a string's
        // length.
        return ignoreCase ? s.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : s.contains(other);
    }

    /** removePrefix: s without prefix when it starts with it. */
    public static String A0(String prefix, String s) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    /** substringBefore(delimiter): the whole string when the delimiter is missing. */
    public static String O0(String s, char delimiter) {
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    /** contains(char) */
    public static boolean g0(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    /** isBlank: true when the text is empty or only whitespace. */
    public static boolean r0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** substringAfterLast under another renamed name: the text after the last delimiter, or all of it. */
    public static String N0(String s, char delimiter) {
        return substringAfterLast(s, delimiter);
    }

    /** Kotlin's String.take(n): the first n characters, or all of s when it is shorter. */
    public static String R0(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
