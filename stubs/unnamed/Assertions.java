// Stand-in for Compose's internal error helper (renamed): an IllegalStateException with the message.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
