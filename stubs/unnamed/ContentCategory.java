// Stand-in for Ktor's ContentType.Text constants (io.ktor.http.ContentType holds them).
package unnamed;

import io.ktor.http.ContentType;

public final class ContentCategory {
    public static final ContentType html = ContentType.Text.INSTANCE.getHtml();

    private ContentCategory() {
    }
}
