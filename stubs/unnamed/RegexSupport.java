// Stand-in for the Kotlin standard library's Regex.find.
package unnamed;

import java.util.regex.Matcher;

public final class RegexSupport {
    private RegexSupport() {
    }

    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        // Ignores input, unlike Kotlin's find; searches matcher's text.
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }
}
