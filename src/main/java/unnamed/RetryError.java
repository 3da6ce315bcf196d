/*
 * An unchecked exception. The no-argument constructor leaves the message null.
 */
package unnamed;

/** An upload that held no 3MF model: the client may retry with another file (answered with 422). */
public class RetryError extends RuntimeException {
    public RetryError(String message) {
        super(message);
    }

    public RetryError() {
        this(null);
    }
}
