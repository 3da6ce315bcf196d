// Stand-in for renamed Kotlin/androidx precondition helpers that throw.
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws an ArrayIndexOutOfBoundsException with the message. */
    public static void outOfRange(String message) {
        throw new ArrayIndexOutOfBoundsException(message);
    }
}
