// Stand-in for Compose's precondition helpers (renamed): throw with the given message.
package unnamed;

public final class zr1 {
    private zr1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
