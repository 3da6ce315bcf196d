// Stand-in for kotlin.text.Regex (renamed): a compiled pattern whose matches tests a whole input, handing on to java.util.regex.
package unnamed;

import java.util.regex.Pattern;

public final class NamePattern {
    private final Pattern pattern;

    public NamePattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Whether the whole input matches the pattern. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
