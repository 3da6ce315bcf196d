// Stand-in for the Kotlin standard library's Regex, handing on to java.util.regex.
package unnamed;

import java.util.regex.Pattern;

public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Regex.replace: every match in input replaced by replacement (a literal). */
    public String replace(CharSequence input, String replacement) {
        // Unlike Kotlin, $1 group references stay literal here.
        return pattern.matcher(input).replaceAll(java.util.regex.Matcher.quoteReplacement(replacement));
    }
}
