/*
 * Wraps the exception a guarded call threw; toString gives, for example,
 * Failure(java.io.IOException: boom).
 */
package unnamed;

/**
 * The failed outcome of a guarded call, holding the exception it threw.
 */
public final class FailedResult {
    public final Throwable exception;

    public FailedResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
