// Stand-in for a renamed merged helper class; here Kotlin's check() failure with a value appended to its message.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws IllegalStateException(message + value). */
    public static void reportIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Kotlin's error(): throws IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
