// Stand-in for the renamed Kotlin standard library string helpers (kotlin.text.StringsKt).
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence trimmed(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }

    /** split on any of the delimiters, keeping empty pieces. */
    public static java.util.List split(String s, char[] delimiters) {
        return kotlin.text.StringsKt.split((CharSequence) s, delimiters, false, 0);
    }

    /** removePrefix(prefix): text without prefix when it starts with it, else text unchanged. */
    public static String removePrefixOf(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** split(delimiters) in its defaults form (ignoreCase false, no limit): pieces between any of the delimiters. */
    public static java.util.List<String> splitBy(CharSequence text, String[] delimiters, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** trim: the text without leading and trailing whitespace. */
    public static CharSequence trimText(String s) {
        return kotlin.text.StringsKt.trim((CharSequence) s);
    }
}
