// Stand-in for Ktor's ContentType constants under a renamed name; the real ContentType serves them.
package unnamed;

import io.ktor.http.ContentType;

public final class MediaTypes {
    /** multipart/byteranges. */
    public static final ContentType MULTIPART = ContentType.MultiPart.INSTANCE.getByteRanges();

    private MediaTypes() {
    }
}
