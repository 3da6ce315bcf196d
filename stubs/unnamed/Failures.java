// Stand-in for the Kotlin standard library's and Compose runtime's error helpers (error(), require(),
// checkPrecondition, Nothing-returning calls), renamed.
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** Compose's composeImmediateRuntimeError / checkPrecondition failure. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message). */
    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require failure. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Marks code after a call that never returns, as Kotlin's Nothing. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** A call declared to return Nothing returned. */
    public static void nothingReturned() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** A when expression matched no branch. */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(message): throws IllegalStateException. */
    public static Void stateError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** require failure: throws IllegalArgumentException. */
    public static Void argumentError(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
