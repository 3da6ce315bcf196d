// Stand-in for the Kotlin standard library's Charsets.UTF_8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextCharsets() {
    }

    /** The charset of HTTP header lines (ISO-8859-1, as Ktor writes them). */
    public static final Charset headerCharset = StandardCharsets.ISO_8859_1;
}
