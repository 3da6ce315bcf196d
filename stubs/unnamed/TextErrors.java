// Stand-in for Compose text's precondition helpers (renamed): throwIllegalArgumentException.
package unnamed;

public final class TextErrors {
    private TextErrors() {
    }

    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
