// Stand-in for Ktor's BaseApplicationResponse.ResponseAlreadySentException (renamed): a second response to one call.
package unnamed;

public final class ResponseAlreadySentException extends IllegalStateException {
    public ResponseAlreadySentException() {
        super("Response has already been sent");
    }
}
