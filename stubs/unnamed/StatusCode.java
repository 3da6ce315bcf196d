// Stand-in for Ktor's HttpStatusCode under the names the call-failure handler uses; the real status is held.
package unnamed;

import io.ktor.http.HttpStatusCode;

public final class StatusCode {
    /** A rejected (bad) request: 400. */
    public static final StatusCode rejected = new StatusCode(HttpStatusCode.Companion.getBadRequest());

    /** A body of an unsupported type: 415. */
    public static final StatusCode unsupported = new StatusCode(HttpStatusCode.Companion.getUnsupportedMediaType());

    /** A timeout while handling: 504. */
    public static final StatusCode timedOut = new StatusCode(HttpStatusCode.Companion.getGatewayTimeout());

    /** Any other failure: 500. */
    public static final StatusCode serverError = new StatusCode(HttpStatusCode.Companion.getInternalServerError());

    public final HttpStatusCode status;

    public StatusCode(HttpStatusCode status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status.toString();
    }
}
