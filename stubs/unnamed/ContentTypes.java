// Stand-in for Ktor's ContentType constants under the names the route files use (io.ktor.http.ContentType holds them).
package unnamed;

import io.ktor.http.ContentType;

public final class ContentTypes {
    /** Plate thumbnails are PNG images. */
    public static final ContentType image = ContentType.Image.INSTANCE.getPNG();
    public static final ContentType MULTIPART_FORM_DATA = ContentType.MultiPart.INSTANCE.getFormData();

    private ContentTypes() {
    }

    /** application/json, the type the JSON converter is registered for. */
    public static final ContentType standard = ContentType.Application.INSTANCE.getJson();

    /** Ktor's request.contentType(): the request's Content-Type, Any when it has none. */
    public static ContentType of(io.ktor.server.request.ApplicationRequest request) {
        return io.ktor.server.request.ApplicationRequestPropertiesKt.contentType(request);
    }
}
