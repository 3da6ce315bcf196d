// Stand-in for the renamed Kotlin standard library helper toIntOrNull (kotlin.text).
package unnamed;

public final class DeckardVersionKt {
    private DeckardVersionKt() {
    }

    public static Integer parseIntOrNull(int radix, String s) {
        return IntParser.parseIntOrNull(radix, s);
    }
}
