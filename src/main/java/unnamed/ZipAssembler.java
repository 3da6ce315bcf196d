package unnamed;

import java.io.File;

/** Prepares an export archive: a fresh snapshot of the database in the cache folder. */
public final class ZipAssembler {
    /** Snapshots older than a day are cleared when a new one is made. */
    public static final long SNAPSHOT_MAX_AGE_MS = 24L * 60L * 60L * 1000L;

    private ZipAssembler() {
    }

    public static File buildArchive(DatabaseHolder config, long createdAt) {
        return ExportArchive.createDatabaseExport(config.database, new File(config.cacheDir, "export"), createdAt);
    }
}
