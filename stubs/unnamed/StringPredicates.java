// Stand-in for kotlin.text's string predicates; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class StringPredicates {
    private StringPredicates() {
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** Kotlin's String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return regionMatches(text, text.length() - suffix.length(), suffix, 0, suffix.length(), ignoreCase);
    }

    /** Kotlin's toIntOrNull(radix). */
    public static Integer parseInt(int radix, String text) {
        try {
            // A radix outside 2..36 gives null here, while Kotlin's toIntOrNull throws
            // IllegalArgumentException; toLongOrNull likewise.
            return Integer.valueOf(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kotlin's toLongOrNull(radix). */
    public static Long parseLong(int radix, String text) {
        try {
            return Long.valueOf(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
