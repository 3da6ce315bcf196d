// Stand-in for Ktor's BadRequestException under its renamed name; answered with 400.
package unnamed;

import io.ktor.server.plugins.BadRequestException;

public final class RequestRejectedException extends BadRequestException {
    public RequestRejectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
