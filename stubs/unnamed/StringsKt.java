// Stand-in for Kotlin's kotlin.text helpers (renamed): startsWith.
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
