/*
 * IOException for failures reading a request body, with a default or caller-given message and
 * always a cause.
 */
package unnamed;

import java.io.IOException;

public final class RequestBodyException extends IOException {
    public RequestBodyException(Throwable cause) {
        super("Failed to read request body", cause);
    }

    public RequestBodyException(String message, Throwable cause) {
        super(message, cause);
    }
}
