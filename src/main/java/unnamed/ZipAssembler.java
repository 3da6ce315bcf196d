/*
 * Builds an export file by handing the database and an export folder inside the cache directory to
 * the export routine.
 */
package unnamed;

import java.io.File;

/** Prepares an export archive: a fresh snapshot of the database in the cache folder. */
public final class ZipAssembler {
    private ZipAssembler() {
    }

    /** The snapshot, stamped with createdAt; leftover snapshots over an hour older are cleared (FileAgeFilter). */
    public static File buildArchive(DatabaseHolder config, long createdAt) {
        // The folder is always cacheDir/export, and createdAt is passed through unchanged.
        return ExportArchive.createDatabaseExport(config.database, new File(config.cacheDir, "export"), createdAt);
    }
}
