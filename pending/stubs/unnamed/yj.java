// Stand-in for the Kotlin standard library's failure helpers (renamed): require and check failures.
package unnamed;

public final class yj {
    private yj() {
    }

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require (second form): throws IllegalArgumentException with the message. */
    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check: throws IllegalStateException with the message. */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
