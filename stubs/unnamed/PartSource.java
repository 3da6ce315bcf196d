// Stand-in for Ktor's OutgoingContent.ReadChannelContent as the partial-content bodies see their original body:
// its content type (getName), status (getMediaType), headers and ranges of bytes, handed on to the real content.
package unnamed;

import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public final class PartSource {
    public final OutgoingContent.ReadChannelContent content;

    public PartSource(OutgoingContent.ReadChannelContent content) {
        this.content = content;
    }

    /** The original's content type, or null. */
    public io.ktor.http.ContentType getName() {
        return content.getContentType();
    }

    /** The original's status, or null when it sets none. */
    public LogTag getMediaType() {
        HttpStatusCode status = content.getStatus();
        return status == null ? null : new LogTag(status);
    }

    /** The original's headers. */
    public io.ktor.http.Headers getHeaders() {
        return content.getHeaders();
    }

    /** The original's bytes of the range (start..endInclusive). */
    public ByteReadChannel readFrom(LongRange range) {
        return content.readFrom(new kotlin.ranges.LongRange(range.start, range.endInclusive));
    }
}
