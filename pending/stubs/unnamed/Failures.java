// Stand-in for the Kotlin standard library's error()/require() failures and NoWhenBranchMatchedException (renamed).
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** error(message): throws IllegalStateException. */
    public static Void stateError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** require failure: throws IllegalArgumentException. */
    public static Void argumentError(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** A when with no matching branch. */
    public static Void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
