/*
 * Wraps a Throwable, and toString delegates to it, so a null cause throws NullPointerException
 * there.
 */
package unnamed;

public final class ErrorResult {
    public final Throwable cause;

    public ErrorResult(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
