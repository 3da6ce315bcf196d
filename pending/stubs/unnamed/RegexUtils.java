// Stand-in for the Kotlin standard library's Regex.find (RegexKt.findNext, renamed): the next match from an index, or null.
package unnamed;

import java.util.regex.Matcher;

public final class RegexUtils {
    private RegexUtils() {
    }

    /** The first match in input at or after from, or null when there is none. */
    public static MatchResultOpt find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResultOpt(new RegexMatch(matcher)) : null;
    }
}
