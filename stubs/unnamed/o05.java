// Stand-in for the renamed Kotlin standard library String.toDoubleOrNull (kotlin.text).
package unnamed;

public final class o05 {
    private o05() {
    }

    /** The number the text spells, or null when it is not a valid number. */
    public static Double R(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
