// Stand-in for Ktor's CannotTransformContentToTypeException (renamed): a body that cannot become the wanted type; answered with 415.
package unnamed;

import io.ktor.server.plugins.ContentTransformationException;

public final class RequestContentException extends ContentTransformationException {
    /**
     * Takes a finished message, unlike Ktor's exception, which builds its message from the wanted
     * type.
     */
    public RequestContentException(String message) {
        super(message);
    }
}
