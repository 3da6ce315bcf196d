// Stand-in for Ktor's PartialOutgoingContent (PartialContent plugin): a body made from an original body (delegate);
// it is the real OutgoingContent.ReadChannelContent, its renamed members handing on to Ktor's.
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public abstract class MultipartBase extends OutgoingContent.ReadChannelContent {
    /** The original body the ranges are taken from. */
    public final PartSource delegate;

    protected MultipartBase(PartSource delegate) {
        this.delegate = delegate;
    }

    /** The body's headers (Ktor's headers). */
    public abstract BodyContent getBody();

    /** The response status (Ktor's status), or null for the call's own. */
    public abstract LogTag getMediaType();

    /** The body's bytes (Ktor's readFrom). */
    public abstract ByteReadChannel toRequestBody();

    @Override
    public Headers getHeaders() {
        return getBody().headers;
    }

    @Override
    public HttpStatusCode getStatus() {
        LogTag status = getMediaType();
        return status == null ? null : status.code;
    }

    @Override
    public ByteReadChannel readFrom() {
        return toRequestBody();
    }
}
