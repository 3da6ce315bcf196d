// Stand-in for Compose's throwIllegalStateException (renamed).
package unnamed;

public final class yr1 {
    private yr1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
