// Stand-in for Compose's precondition helpers (requirePrecondition / throwIllegalArgumentException).
package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Compose's throwIllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a warning and goes on. */
    public static void warn(String message) {
        java.util.logging.Logger.getLogger("unnamed").warning(message);
    }
}
