// Stand-in for Compose's precondition helper (throwIllegalStateException, renamed).
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    /** A failed check: IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
