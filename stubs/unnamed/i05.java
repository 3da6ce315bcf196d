// Stand-in for the renamed Kotlin standard library string helpers (kotlin.text.StringsKt):
// L0 substringAfterLast, F0 split on characters, S0 trim.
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
}
