package unnamed;

// base class for exceptions that skip stack trace capture
public abstract class LightweightException extends RuntimeException {

    /**
     * Returning this skips stack capture, so instances carry an empty stack trace.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {

        return this;
    }

    public LightweightException(String message, Throwable cause) {
        super(message, cause);
    }

    public LightweightException(Throwable cause) {
        super(cause);
    }
}
