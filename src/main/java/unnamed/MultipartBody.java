/*
 * A multipart body whose parts are byte ranges of one wrapped source. It computes its total length
 * once in the constructor. Each range adds its range header text, the source name, the boundary, a
 * line length and the range span, and a closing boundary is added once at the end. The body
 * content is built on the first getBody call. toRequestBody instead starts a writer in this
 * object's coroutine context on the IO dispatcher and hands the parts, boundary and name to a
 * MultipartUploadJob.
 */
package unnamed;

import io.ktor.http.ContentType;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// multipart body that streams multiple byte ranges as parts
public final class MultipartBody extends MultipartBase implements CoroutineElement {

    public final CoroutineContext owner;
    public final boolean chunked;
    public final List parts;
    public final long id;
    public final String boundary;
    public final long contentLength;
    public final Lazy lazyBody;


    /**
     * Parameters are stored by position: contentType is the coroutine context, maxChunkSize the
     * chunked flag, contentLength the wrapped source, body the ranges, id the total size passed to
     * the range formatter, and contentDisposition the boundary.
     */
    public MultipartBody(CoroutineContext contentType, boolean maxChunkSize, PartSource contentLength,
            List body, long id, String contentDisposition) {

        super(Objects.requireNonNull(contentLength));

        contentType.getClass();
        this.owner = contentType;
        this.chunked = maxChunkSize;
        this.parts = body;
        this.id = id;
        this.boundary = contentDisposition;

        // Pre-compute the total content length of all parts
        long computedLength = 0L;
        Long contentLengthLong = Long.valueOf(id);
        String name = String.valueOf(contentLength.getName());
        byte[] lineEnd = MultipartConstants.LINE_BYTES;

        Iterator iterator = body.iterator();
        while (iterator.hasNext()) {

            LongRange range = (LongRange) iterator.next();
            // range header text for this part
            String headerContent = PrinterUtils.formatRange(range, contentLengthLong, "bytes");
            int boundaryLength = contentDisposition.length();
            int partHeaderLen = name.length() + boundaryLength;
            // Each part adds its header text, name and boundary lengths, LINE_LENGTH, and
            // endInclusive minus start plus 3. For example, range 0..99 adds 102 on top of those
            // lengths.
            computedLength += headerContent.length() + partHeaderLen + MultipartConstants.LINE_LENGTH
                    + range.endInclusive - range.start + 3L;
        }
        // closing boundary
        int finalBoundaryLen = contentDisposition.length() + 6;
        long finalLength = computedLength + finalBoundaryLen;
        this.contentLength = finalLength;

        BodyInitializer initializer = new BodyInitializer(contentLength, this, (byte) 1);
        // The body content is created only once, when getBody first reads lazyBody.
        this.lazyBody = LogUtils.lazy(LazyMode.NONE, initializer);
    }

    @Override
    public final Long getContentLength() {
        return contentLength;
    }

    @Override
    // multipart content type carrying the boundary parameter
    public final ContentType getContentType() {

        return MediaTypes.MULTIPART.withParameter("boundary", boundary);
    }

    @Override
    public final BodyContent getBody() {
        return (BodyContent) lazyBody.getValue();
    }

    // chunked → LogTag.CHUNKED, otherwise the wrapped part's media type
    @Override
    public final LogTag getMediaType() {

        // The chunked flag takes precedence over the wrapped source's media type.
        if (chunked) {
            return LogTag.CHUNKED;
        }

        return delegate.getMediaType();
    }

    @Override
    public final io.ktor.utils.io.ByteReadChannel toRequestBody() {
        ChangeListener writer = new ChangeListener(this, (byte) 17);
        // id is passed again as the total size for the range headers, matching the value the
        // constructor used when computing the length.
        Long contentLengthLong = this.id;

        String name = String.valueOf(delegate.getName());
        byte[] lineEnd = MultipartConstants.LINE_BYTES;

        MultipartUploadJob jobDiff = new MultipartUploadJob(
                this.parts, writer, this.boundary,
                name, contentLengthLong, null);

        return io.ktor.utils.io.ByteWriteChannelOperationsKt.writer(
                this, DispatcherHolder.IO, true, jobDiff).getChannel();
    }



    @Override
    public final CoroutineContext getCoroutineContext() {

        return this.owner;
    }
}
