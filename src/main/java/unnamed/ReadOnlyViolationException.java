/*
 * An unchecked SecurityException subtype, so this refusal can be caught apart from other failures.
 */
package unnamed;

/**
 * Thrown when a printer client is asked to send something the read-only policy does not allow.
 */
public final class ReadOnlyViolationException extends SecurityException {
    public ReadOnlyViolationException(String message, int flags) {
        super(message);
    }
}
