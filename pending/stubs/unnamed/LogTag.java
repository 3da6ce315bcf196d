// Stand-in for Ktor's HttpStatusCode constants under the names the route files use (io.ktor.http.HttpStatusCode holds them).
package unnamed;

import io.ktor.http.HttpStatusCode;

public final class LogTag {
    public static final HttpStatusCode ACCEPTED = HttpStatusCode.Companion.getAccepted();
    public static final HttpStatusCode BadRequest = HttpStatusCode.Companion.getBadRequest();
    public static final HttpStatusCode invalidRequest = BadRequest;
    /** A rejected parameter (the replay window): 400. */
    public static final HttpStatusCode WARN = BadRequest;
    public static final HttpStatusCode CONFLICT = HttpStatusCode.Companion.getConflict();
    public static final HttpStatusCode NotFound = HttpStatusCode.Companion.getNotFound();
    public static final HttpStatusCode notFound = NotFound;
    /** A missing record (an unknown printer): 404. */
    public static final HttpStatusCode INFO = NotFound;

    private LogTag() {
    }
}
