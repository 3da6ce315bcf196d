// Stand-in for Ktor's HttpStatusCode constants the request handlers fail with, handing on to io.ktor.http.HttpStatusCode.
package unnamed;

import io.ktor.http.HttpStatusCode;

public final class LogTag {

    public static final LogTag NOT_FOUND = new LogTag(HttpStatusCode.Companion.getNotFound());
    public static final LogTag BAD_REQUEST = new LogTag(HttpStatusCode.Companion.getBadRequest());
    /** A request value that fails its check. */
    public static final LogTag VALIDATION = BAD_REQUEST;
    /** A request parameter in the wrong form. */
    public static final LogTag TAG = BAD_REQUEST;
    /** A spool that is not there. */
    public static final LogTag SPOOL = NOT_FOUND;
    public static final LogTag ACCEPTED = new LogTag(HttpStatusCode.Companion.getAccepted());
    public static final LogTag CONFLICT = new LogTag(HttpStatusCode.Companion.getConflict());
    /** 206 Partial Content: the status of a body of ranges answering a GET. */
    public static final LogTag CHUNKED = new LogTag(HttpStatusCode.Companion.getPartialContent());
    /** The same statuses under the names other handlers use. */
    public static final LogTag NotFound = NOT_FOUND;
    public static final LogTag notFound = NOT_FOUND;
    public static final LogTag INFO = NOT_FOUND;
    public static final LogTag BadRequest = BAD_REQUEST;
    public static final LogTag invalidRequest = BAD_REQUEST;
    public static final LogTag INVALID_INPUT = BAD_REQUEST;
    public static final LogTag WARN = BAD_REQUEST;
    /** HttpStatusCode's companion, which the statuses are read from. */
    public static final HttpStatusCode.Companion BASE = HttpStatusCode.Companion;
    /** 500 Internal Server Error: the status of Ktor's fallback error content (HttpStatusCodeContent kind 0). */
    public static final LogTag DEFAULT = new LogTag(HttpStatusCode.Companion.getInternalServerError());

    public final HttpStatusCode code;

    public LogTag(HttpStatusCode code) {
        this.code = code;
    }

    public String getDescription() {
        return code.getDescription();
    }

    @Override
    public String toString() {
        return code.toString();
    }
}
