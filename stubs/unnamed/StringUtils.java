// Stand-in for the renamed Kotlin standard library string helpers (kotlin.text.StringsKt).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringAfterLast(String s, char delimiter) {
        int index = s.lastIndexOf(delimiter);
        return index < 0 ? s : s.substring(index + 1);
    }

    public static String substringAfter(String s, char delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(index + 1);
    }

    public static String substringBefore(String s, char delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    public static CharSequence trim(CharSequence s) {
        // String.strip keeps no-break spaces such as U+00A0, which Kotlin's trim removes, since
        // its Char.isWhitespace also counts Character.isSpaceChar characters.
        return s.toString().strip();
    }

    public static boolean isBlank(String s) {
        // Java's isBlank is true only for Character.isWhitespace characters, so a string of
        // no-break spaces is not blank here, unlike Kotlin's isBlank.
        return s.isBlank();
    }

    /** Returns s with the prefix put in front, unless s already starts with it. */
    public static String prefixWith(String prefix, String s) {
        return s.startsWith(prefix) ? s : prefix + s;
    }

    /** The last n characters of s, or all of it when it is shorter. */
    public static String right(int n, String s) {
        return s.substring(Math.max(0, s.length() - n));
    }

    /** The index of c at or after start; defaultMask is the Kotlin default-argument mask and is ignored. */
    public static int indexOf(CharSequence s, char c, int start, int defaultMask) {
        return s.toString().indexOf(c, start);
    }

    /** The index of c at or after start; defaultMask is the Kotlin default-argument mask and is ignored. */
    public static int indexOfChar(CharSequence s, char c, int start, int defaultMask) {
        return indexOf(s, c, start, defaultMask);
    }

    /** The first n characters of s, or all of s when shorter. */
    public static String take(int n, String s) {
        // A negative n fails here with StringIndexOutOfBoundsException from substring, whereas
        // Kotlin's take throws IllegalArgumentException.
        return s.substring(0, Math.min(n, s.length()));
    }

    /** s without its first n characters; empty when s is shorter. */
    public static String drop(int n, String s) {
        // A negative n fails here with StringIndexOutOfBoundsException, whereas Kotlin's drop
        // throws IllegalArgumentException.
        return s.substring(Math.min(n, s.length()));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static boolean contains(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    /** split(vararg delimiters): the parts between any of the delimiters, empty parts kept. */
    public static java.util.List<String> split(String s, char[] delimiters) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            for (char d : delimiters) {
                if (s.charAt(i) == d) {
                    parts.add(s.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** s without a leading prefix (Kotlin's removePrefix); s itself when it does not start with it. */
    public static String prepend(String prefix, String s) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    /** The text without one pair of surrounding double quotes; other text is returned as it is. */
    public static String unquote(String s) {
        return kotlin.text.StringsKt.removeSurrounding(s, (CharSequence) "\"");
    }

    /** Kotlin's substringBefore(delimiter): the part before the first delimiter, or all of s without one. */
    public static String substringBefore(String s, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }

    /** Kotlin's substringAfter(delimiter, missing): the part after the first delimiter, or missing without one. */
    public static String substringAfter(String s, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, missing);
    }

    /** The text without leading whitespace (Kotlin's trimStart). */
    public static CharSequence trimStart(CharSequence s) {
        return kotlin.text.StringsKt.trimStart(s);
    }

    /** The text without trailing whitespace (Kotlin's trimEnd). */
    public static CharSequence trimEnd(CharSequence s) {
        return kotlin.text.StringsKt.trimEnd(s);
    }

    /** isBlank under its renamed name. */
    public static boolean r0(String s) {
        return isBlank(s);
    }

    /** trim under its renamed name. */
    public static CharSequence S0(String s) {
        return trim(s);
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase): other occurs in s, case-insensitively when asked. */
    public static boolean contains(String s, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.contains(other);
        }
        int n = other.length();
        for (int i = 0; i + n <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, n)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a streamed chunk is a whole text rather than a piece of one: a complete JSON object or
     * array (it starts with '{' or '[' and ends with the matching bracket, ignoring surrounding
     * whitespace). An empty chunk is not a whole text.
     */
    public static boolean isWholeText(String text) {
        String trimmed = text.trim();
        if (trimmed.length() < 2) {
            return false;
        }
        char first = trimmed.charAt(0);
        char last = trimmed.charAt(trimmed.length() - 1);
        return first == '{' && last == '}' || first == '[' && last == ']';
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
