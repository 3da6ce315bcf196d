/*
 * Holds what one export needs: the temporary database snapshot, the holder whose dataDir supplies
 * the data files, a creation time and the source info. writeTo passes them to
 * ExportArchive.writeExportArchive and returns its result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;

/** The streamed body of an export archive: the database snapshot, the data files and the manifest. */
public final class ArchiveBody {
    public final File database;
    public final DatabaseHolder config;
    public final long createdAt;
    public final ArchiveSourceInfo info;

    public ArchiveBody(File database, DatabaseHolder config, long createdAt, ArchiveSourceInfo info) {
        this.database = database;
        this.config = config;
        this.createdAt = createdAt;
        this.info = info;
    }

    /** Writes the ZIP to out; the database snapshot is removed afterwards. */
    public ExportResult writeTo(OutputStream out) throws IOException, NoSuchAlgorithmException {
        // The finally deletes the snapshot whether the write returned or threw.
        try {
            return ExportArchive.writeExportArchive(database, config.dataDir, out, info.appVersion, createdAt, info.appearance);
        } finally {
            database.delete();
        }
    }
}
