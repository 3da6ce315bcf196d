// Stand-in for Ktor's header checks (renamed): engine-controlled names and valid names and values.
package unnamed;

public final class HeaderRules {
    /** Headers the engine sets itself. */
    public static final String[] CONTROLLED = {"Content-Length", "Content-Type", "Transfer-Encoding", "Upgrade"};

    private static final String SEPARATORS = "\"(),/:;<=>?@[\\]{}";

    private HeaderRules() {
    }

    /** A header name is a non-empty token: no control characters, spaces or separators. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Header name must not be empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127 || SEPARATORS.indexOf(c) >= 0) {
                // Throws a plain IllegalArgumentException with Ktor's message, where Ktor throws
                // its IllegalHeaderNameException subclass.
                throw new IllegalArgumentException("Header name '" + name + "' contains illegal character '" + c + "' (code " + (int) c + ")");
            }
        }
    }

    /** A header value may not contain line breaks or other control characters except tab. */
    public static void checkValue(String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c < ' ' && c != '\t') || c == 127) {
                throw new IllegalArgumentException("Header value '" + value + "' contains illegal character '" + c + "' (code " + (int) c + ")");
            }
        }
    }
}
