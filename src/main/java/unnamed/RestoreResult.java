/*
 * Immutable record of a restore: the archive's manifest with the two file counts, set once in the
 * constructor.
 */
package unnamed;

/** What restoring a backup archive did: its manifest and the files written and kept. */
public final class RestoreResult {
    public final ExportManifest manifest;
    public final int fileCount;
    public final int keptCount;

    public RestoreResult(ExportManifest manifest, int fileCount, int keptCount) {
        this.manifest = manifest;
        this.fileCount = fileCount;
        this.keptCount = keptCount;
    }
}
