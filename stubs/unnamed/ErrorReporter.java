// Stand-in for a renamed merged helper class; here Kotlin's check() failure with a value appended to its message.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws IllegalStateException(message + value). */
    public static void reportIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Reports a misuse without stopping the caller: the message goes to the warning log. */
    public static void report(String message) {
        java.util.logging.Logger.getLogger("unnamed").warning(message);
    }

    /** Kotlin's error(): fails with the message followed by the offending value's class. */
    public static void reportUnknown(StringBuilder message, Object kind) {
        throw new IllegalStateException(message.append(", ").append(kind).toString());
    }

    /** Kotlin's error(): throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
