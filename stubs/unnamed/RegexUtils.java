// Stand-in for the Kotlin standard library's Regex.find (RegexKt.findNext, renamed): the next match from an index, or null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match in input at or after from, or null when there is none. */
    public static MatchResultOpt find(Matcher matcher, int from, CharSequence input) {
        // Ignores input: searches the matcher's own text, unlike Kotlin's Regex.find.
        return matcher.find(from) ? new MatchResultOpt(new RegexMatch(matcher)) : null;
    }

    /** The first match of matcher's pattern in input from index on, as kotlin.text's MatchResult; null when none. */
    public static kotlin.text.MatchResult matchAt(Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }
}
