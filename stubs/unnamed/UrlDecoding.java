// Stand-in for Ktor's String.decodeURLQueryComponent with plusIsSpace (default-argument form), handing on to io.ktor.http.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class UrlDecoding {
    private UrlDecoding() {
    }

    /** Decodes %XX escapes and '+' as space; mask bits 1 and 2 mean start and end take their defaults (0, length). */
    public static String decode(String s, int start, int end, int mask) {
        int from = (mask & 1) != 0 ? 0 : start;
        int to = (mask & 2) != 0 ? s.length() : end;
        return io.ktor.http.CodecsKt.decodeURLQueryComponent(s, from, to, true, StandardCharsets.UTF_8);
    }
}
