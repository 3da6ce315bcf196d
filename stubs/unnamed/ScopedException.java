// Stand-in for a renamed library piece (ScopedException); only the members the app calls.
package unnamed;

import io.ktor.http.HttpStatusCode;

/** A failure raised inside a scoped block that ends the request with its status. */
public class ScopedException extends StatusException {
    public ScopedException(HttpStatusCode status, String message) {
        super(status, message);
    }

    /** The same, with the status given as a LogTag. */
    public ScopedException(LogTag status, String message) {
        super(status.code, message);
    }
}
