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

    /** A failed index check: throws IndexOutOfBoundsException with the message. */
    public static void t(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A when without a matching branch: throws NoWhenBranchMatchedException. */
    public static void l() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed check whose message ends in the limit: throws IllegalStateException with message + limit. */
    public static void m(int limit, StringBuilder message) {
        throw new IllegalStateException(message.append(limit).toString());
    }

    /** A failed require built from parts: throws IllegalArgumentException with the parts joined. */
    public static void v(String first, String second, String third, String fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}
