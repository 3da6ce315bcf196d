// Stand-in for the Kotlin standard library's Charsets.UTF_8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetHolder() {
    }
    /** The charset text responses use when none is given. */
    public static final Charset defaultCharset = DEFAULT;
    /** The charset Base64 decoding turns a string into bytes with (one byte a char). */
    public static final Charset bytesCharset = StandardCharsets.ISO_8859_1;
    /** The charset decoded bytes are read back as text with. */
    public static final Charset textCharset = StandardCharsets.UTF_8;
}
