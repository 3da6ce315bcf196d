// Stand-in for a renamed error helper.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** Throws a RuntimeException with the message and cause. */
    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** The Compose runtime's internal error: throws IllegalStateException with the message. */
    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** Throws IllegalStateException with the message (Kotlin's error/check). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a branch that cannot be reached. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
