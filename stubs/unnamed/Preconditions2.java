// Stand-in for renamed Kotlin standard library precondition failures (require, check, index checks).
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws IndexOutOfBoundsException with the message. */
    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
