// Stand-in for Ktor's UnsafeHeaderException (renamed).
package unnamed;

public final class HeaderException extends IllegalArgumentException {
    public HeaderException(String message) {
        super(message);
    }
}
