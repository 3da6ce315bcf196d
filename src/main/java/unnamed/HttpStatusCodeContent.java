/*
 * ResponseContent that either carries only a status code or wraps another ResponseContent, with
 * kind choosing the behaviour. Kind 0 uses LogTag.DEFAULT, kind 1 a given LogTag, and kind 2 a
 * delegate content. For kind 2 every getter forwards to the delegate. For kinds 0 and 1, length,
 * headers, value map and properties come from the base class, and only the status code comes from
 * the stored LogTag.
 */
package unnamed;

public final class HttpStatusCodeContent extends ResponseContent {
    public final byte kind;
    public final Object content;

    public HttpStatusCodeContent(LogTag content) {
        super();
        this.kind = 1;
        // Throws NullPointerException on null, so the later casts of content always see a value.
        content.getClass();
        this.content = content;
    }

    public HttpStatusCodeContent(ResponseContent content) {
        super();
        this.kind = 2;
        content.getClass();
        this.content = content;
    }

    public HttpStatusCodeContent() {
        super();
        this.kind = 0;
        io.ktor.http.HttpStatusCode.Companion base = LogTag.BASE;
        this.content = LogTag.DEFAULT;
    }

    @Override
    public final Long getContentLength() {
        switch(this.kind) {
            case (byte)2:
                return ((ResponseContent)this.content).getContentLength();
            default:
                return super.getContentLength();
        }
    }

    @Override
    public final io.ktor.http.ContentType getHeaders() {
        switch(this.kind) {
            case (byte)2:
                return ((ResponseContent)this.content).getHeaders();
            default:
                return super.getHeaders();
        }
    }

    @Override
    public final ValueMap getValueMap() {
        switch(this.kind) {
            case (byte)2:
                return ((ResponseContent)this.content).getValueMap();
            default:
                return super.getValueMap();
        }
    }

    @Override
    public final Object getProperty(PropertyKey key) {
        switch(this.kind) {
            case (byte)2:
                // A null key throws here before reaching the delegate; the base-class path gets no
                // such check.
                key.getClass();
                return ((ResponseContent)this.content).getProperty(key);
            default:
                return super.getProperty(key);
        }
    }

    @Override
    public final LogTag getStatusCode() {
        switch (this.kind) {
            case (byte)0:
                // Kinds 0 and 1 both keep a LogTag in content, so the same cast serves both.
                return (LogTag)this.content;
            case (byte)1:
                return (LogTag)this.content;
            default:
                return ((ResponseContent)this.content).getStatusCode();
        }
    }

    @Override
    public final String toString() {
        // Only kind 1 prints its status tag; kinds 0 and 2 fall back to the base toString.
        switch(this.kind) {
            case (byte)1:
                String text = "HttpStatusCodeContent(" + (LogTag)this.content + ')';
                return text;
            default:
                return super.toString();
        }
    }
}
