// Stand-in for Ktor's OutgoingContent (renamed): what a response body tells of itself. The renamed getters are
// getHeaders (Ktor's contentType), getValueMap (headers) and getStatusCode (status); by default, as in Ktor, there
// is no content type, length or status, the headers are empty and no extension property is set.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.ktor.http.ContentType;

public abstract class ResponseContent {
    /** Ktor's Headers.Empty: no names, case-insensitive. */
    private static final ValueMap NO_HEADERS = new ValueMap() {
        @Override public String get(String name) { return null; }
        @Override public List getAll(String name) { return null; }
        @Override public Set names() { return Collections.emptySet(); }
        @Override public Set entries() { return Collections.emptySet(); }
        @Override public void forEach(CoroutineBlock body) { }
        @Override public boolean isCaseInsensitive() { return true; }
        @Override public boolean isEmpty() { return true; }
    };

    /** The body's length in bytes, or null when not known. */
    public Long getContentLength() {
        return null;
    }

    /** The content type (Ktor's contentType), or null. */
    public ContentType getHeaders() {
        return null;
    }

    /** The headers the content adds to the response (Ktor's headers). */
    public ValueMap getValueMap() {
        return NO_HEADERS;
    }

    /** The extension property under key; nothing in the app sets one (Ktor's setProperty), so there is none. */
    public Object getProperty(PropertyKey key) {
        return null;
    }

    /** The status the content answers with (Ktor's status), or null for the response's own. */
    public LogTag getStatusCode() {
        return null;
    }
}
