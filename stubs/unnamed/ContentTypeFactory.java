// Stand-in for Ktor's content type helpers (io.ktor.http.ContentTypesKt does the work).
package unnamed;

import io.ktor.http.ContentType;
import java.nio.charset.Charset;

public final class ContentTypeFactory {
    private ContentTypeFactory() {
    }

    /** The content type with the charset parameter. */
    public static ContentType withCharset(ContentType type, Charset charset) {
        return io.ktor.http.ContentTypesKt.withCharset(type, charset);
    }
}
