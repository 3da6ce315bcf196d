// Stand-in for the Kotlin standard library's Regex.find helper (renamed): the first match at or after an index.
package unnamed;

import java.util.regex.Matcher;

public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match of matcher's pattern in input from index on, as kotlin.text's MatchResult; null when none. */
    public static kotlin.text.MatchResult matchAt(Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }
}
