// Stand-in for the renamed Kotlin standard library string helpers (kotlin.text.StringsKt).
package unnamed;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static CharSequence trim(String s) {
        // Keeps no-break spaces, unlike Kotlin's trim.
        return StringUtils.trim(s);
    }
}
