// Stand-in for Ktor's cookie helpers (io.ktor.http CookieKt, renamed): the client cookie header pattern,
// the cookie name check and value encoding, handed on to the real io.ktor.http.CookieKt.
package unnamed;

import io.ktor.http.CookieEncoding;
import io.ktor.http.CookieKt;

public final class CookieCodec {
    /** The pattern of one name=value pair of a client Cookie header. */
    public static final CookieSupport SUPPORT = new CookieSupport("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");

    private CookieCodec() {
    }

    /** Fails with IllegalArgumentException when the name holds a character a cookie name must not carry. */
    public static void checkName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isWhitespace(c) || c < ' ' || c == ';' || c == ',' || c == '"') {
                throw new IllegalArgumentException("Cookie name is not valid: " + name);
            }
        }
    }

    /** The value written in the given encoding (Ktor's encodeCookieValue). */
    public static String encode(String value, ParamEncoding encoding) {
        return CookieKt.encodeCookieValue(value, CookieEncoding.valueOf(encoding.name()));
    }

    /** Ktor's clientCookieHeaderPattern: one "name=value" pair of a Cookie header. */
    public static final CookieSupport support = new CookieSupport("(^|;)\\s*([^;=\\{\\}\\s]+)\\s*(=\\s*(\"[^\"]*\"|[^;]*))?");
}
