// Stand-in for Ktor's ApplicationCall (renamed): the request being answered.
package unnamed;

public interface ServerRequestContext {
    Request getRequest();

    /** The request (Ktor's ApplicationRequest): its connection point. */
    interface Request {
        ConnectionInfo getConnection();

        /** The request's headers. */
        io.ktor.http.Headers getHeaders();
    }
}
