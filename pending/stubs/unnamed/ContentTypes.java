// Stand-in for Ktor's ContentType.Application constants, handing on to the real io.ktor.http.ContentType.
package unnamed;

import io.ktor.http.ContentType;

public final class ContentTypes {
    /** application/json, the type the JSON converter is registered for. */
    public static final ContentType standard = ContentType.Application.INSTANCE.getJson();

    private ContentTypes() {
    }
}
