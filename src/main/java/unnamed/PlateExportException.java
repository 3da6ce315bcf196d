/*
 * An unchecked exception, so callers need not declare or catch it.
 */
package unnamed;

/** A plate's G-code cannot be turned into layer data; the message says why. */
public final class PlateExportException extends RuntimeException {
    public PlateExportException(String message) {
        super(message);
    }
}
