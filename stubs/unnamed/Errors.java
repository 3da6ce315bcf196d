// Stand-in for a renamed error helper.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** Throws a RuntimeException with the message and cause. */
    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
