// Stand-in for the Kotlin standard library's Charsets (renamed): a is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class u40 {
    public static final Charset a = StandardCharsets.UTF_8;

    private u40() {
    }
}
