/*
 * As an IllegalArgumentException, it is caught by any handler of that type, message included.
 */
package unnamed;

/**
 * An archive that cannot be restored: not a ZIP, no or unknown manifest, a bad path, or an entry
 * whose size or SHA-256 does not match the manifest. The message is shown to the user (a bad request).
 */
public final class ArchiveException extends IllegalArgumentException {
    public ArchiveException(String message) {
        super(message);
    }
}
