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

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An exhaustive when that matched no branch. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An unsupported operation: throws UnsupportedOperationException with the message. */
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A failed check naming a value: throws IllegalStateException with the message and then the value. */
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A failed require under its other name: throws IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check under its other name: throws IllegalStateException with the message. */
    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhaustive when that matched no branch, under its other name. */
    public static void unmatchedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The Compose runtime's internal error under the name the slot-table code calls it by. */
    public static void fail(String message) {
        runtimeError(message);
    }
}
