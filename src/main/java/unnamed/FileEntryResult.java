/*
 * Immutable value holder for one manifest entry; the three fields are set once in the constructor
 * and read directly, with no check of size or hash format.
 */
package unnamed;

/**
 * One archive entry as listed in the manifest: its name in the ZIP, its byte count and the
 * lowercase hex SHA-256 of those bytes.
 */
public final class FileEntryResult {
    public final long size;
    public final String name;
    public final String sha256;

    public FileEntryResult(long size, String name, String sha256) {
        this.size = size;
        this.name = name;
        this.sha256 = sha256;
    }
}
