// Stand-in for Compose's precondition helper (throwIllegalArgumentException, renamed).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** A failed require: IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
