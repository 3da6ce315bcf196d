// Stand-in for Ktor's UnsupportedMediaTypeException (renamed): a request body of a type no converter takes; answered with 415.
package unnamed;

import io.ktor.server.plugins.ContentTransformationException;

public final class UnsupportedRequestException extends ContentTransformationException {
    public UnsupportedRequestException(String message) {
        super(message);
    }
}
