// Stand-in for the renamed Kotlin standard library string helpers (kotlin.text.StringsKt).
package unnamed;

public final class StringOps {
    private StringOps() {
    }

    public static CharSequence trim(CharSequence s) {
        // Goes through String.strip, so no-break spaces stay, unlike Kotlin's trim.
        return StringUtils.trim(s);
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        return ignoreCase ? s.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : s.contains(other);
    }

    public static String substringAfter(String s, char delimiter) {
        return StringUtils.substringAfter(s, delimiter);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringUtils.substringBefore(s, delimiter);
    }

    public static int indexOf(CharSequence s, char c, int start, int defaultMask) {
        return StringUtils.indexOf(s, c, start, defaultMask);
    }

    /** s.replace(oldValue, newValue): every occurrence, case-sensitive. */
    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }
}
