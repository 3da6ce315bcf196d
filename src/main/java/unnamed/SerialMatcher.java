/*
 * Compiles the regex once and reuses it for every check.
 */
package unnamed;

import java.util.regex.Pattern;

/** A whole-string check of a serial number against a pattern. */
public final class SerialMatcher {
    public final Pattern pattern;

    public SerialMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    /** True when the whole serial matches. */
    public boolean matches(String serial) {
        // matches() needs the entire string to fit, not just some substring of it.
        return pattern.matcher(serial).matches();
    }
}
