// Stand-in for a renamed Ktor failure helper: throws IllegalArgumentException with a message prefix and the value.
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static Void failWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
