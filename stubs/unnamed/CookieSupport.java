// Stand-in for the Kotlin standard library's Regex (renamed): a compiled java.util.regex pattern.
package unnamed;

import java.util.regex.Pattern;

public final class CookieSupport {
    public final Pattern pattern;

    public CookieSupport(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** True when the whole input matches (Regex.matches). */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
