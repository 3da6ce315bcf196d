package unnamed;

/**
 * Holds the cause of a failure.
 */
public final class FailureHolder {
    /**
     * The cause is stored exactly as given; null is not rejected.
     */
    final Throwable cause;

    public FailureHolder(Throwable cause) {
        this.cause = cause;
    }
}
