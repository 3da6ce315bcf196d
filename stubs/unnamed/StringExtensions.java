// Stand-in for the Kotlin standard library's StringsKt (renamed): indexOf, substring, trim and split as the merged code calls them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringExtensions {
    private StringExtensions() {
    }

    /** CharSequence.indexOf(char, startIndex) with Kotlin's default mask (ignoreCase false); -1 when absent. */
    public static Number indexOf(CharSequence text, char ch, int startIndex, int mask) {
        return text.toString().indexOf(ch, startIndex);
    }

    /** text.substring(0, endIndex) (Kotlin's substring(range) over the key part). */
    public static String substring(int endIndex, String text) {
        return text.substring(0, endIndex);
    }

    /** CharSequence.trim(): drops leading and trailing whitespace (Character.isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Character.isWhitespace alone keeps no-break spaces such as U+00A0 at either end, unlike
        // Kotlin's trim, whose Char.isWhitespace also counts space characters.
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** CharSequence.split(vararg delimiters): the parts between any of the delimiters, empty parts kept. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
