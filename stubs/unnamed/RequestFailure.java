// Stand-in for a renamed library piece (RequestFailure): Ktor's CannotTransformContentToTypeException, a request
// body that cannot be read as the asked type; only the members the app calls.
package unnamed;

public class RequestFailure extends RetryError {
    /**
     * Gives no message; Ktor's exception always names the type.
     */
    public RequestFailure() {
        super();
    }

    /** The body could not become the type of [type]. */
    public RequestFailure(TypeInfo type) {
        super("Cannot transform this request's content to " + (type.kotlinType != null ? type.kotlinType : type.type));
    }
}
