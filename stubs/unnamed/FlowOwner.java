// Stand-in for Ktor's HttpStatusCode (a status code and its description), handing on to io.ktor.http.HttpStatusCode; only the members the app calls.
package unnamed;

import io.ktor.http.HttpStatusCode;

public final class FlowOwner {

    public static final FlowOwner DEFAULT = new FlowOwner(HttpStatusCode.Companion.getNotFound());
    public static final FlowOwner BAD_REQUEST = new FlowOwner(HttpStatusCode.Companion.getBadRequest());
    public static final LogTag badRequest = LogTag.BAD_REQUEST;
    public static final FlowOwner UNAUTHORIZED = new FlowOwner(HttpStatusCode.Companion.getUnauthorized());
    public static final FlowOwner FORBIDDEN = new FlowOwner(HttpStatusCode.Companion.getForbidden());
    public static final FlowOwner UNPROCESSABLE = new FlowOwner(HttpStatusCode.Companion.getUnprocessableEntity());
    public static final FlowOwner SERVER_ERROR = new FlowOwner(HttpStatusCode.Companion.getInternalServerError());

    public final HttpStatusCode code;

    public FlowOwner(HttpStatusCode code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlowOwner && ((FlowOwner) o).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code.toString();
    }
}
