// Stand-in for the renamed Kotlin standard library array helpers (kotlin.collections.ArraysKt).
package unnamed;

public final class CharArrays {
    private CharArrays() {
    }

    public static boolean contains(char[] chars, char c) {
        for (char each : chars) {
            if (each == c) {
                return true;
            }
        }
        return false;
    }
}
