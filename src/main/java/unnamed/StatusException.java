/*
 * An unchecked exception that carries the HTTP status to answer with, so code deep inside a
 * request can end it with a chosen status and message by throwing.
 */
package unnamed;

import io.ktor.http.HttpStatusCode;

/** A request that ends with the given HTTP status; the status pages send the message as its body. */
public class StatusException extends RuntimeException {
    public final HttpStatusCode status;

    public StatusException(HttpStatusCode status, String message) {
        super(message);
        this.status = status;
    }

    public final HttpStatusCode getStatus() {
        return status;
    }
}
