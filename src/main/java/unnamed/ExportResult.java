/*
 * Pairs the manifest written into an export ZIP with that archive's total size in bytes.
 */
package unnamed;

/**
 * What an archive export wrote: the manifest it put into the ZIP and the archive's total bytes.
 */
public final class ExportResult {
    public final ExportManifest archive;
    public final long output;

    public ExportResult(ExportManifest archive, long output) {
        this.archive = archive;
        this.output = output;
    }
}
