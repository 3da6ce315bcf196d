/*
 * Validates an uploaded archive and stages it for restore. stage checks the manifest through
 * TelemetryArchive, copies the archive into the holder's restore directory and returns the
 * manifest's fields. The uploaded file itself is left in place.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/** The manifest of an uploaded archive that was checked and staged for restore at the next start. */
public final class BackupManifest {
    public final long createdAt;
    public final int schemaVersion;
    public final String appVersion;
    public final List files;

    public BackupManifest(long createdAt, int schemaVersion, String appVersion, List files) {
        this.createdAt = createdAt;
        this.schemaVersion = schemaVersion;
        this.appVersion = appVersion;
        this.files = files;
    }

    /**
     * Checks the archive (manifest, sizes, SHA-256; a broken one throws) and copies it to
     * restore/pending.zip, where the next start picks it up.
     */
    public static BackupManifest stage(File archive, DatabaseHolder config) throws IOException, NoSuchAlgorithmException {
        // This runs first, so an archive that fails the check throws before anything is written to
        // the restore directory.
        ExportManifest manifest = TelemetryArchive.readManifest(archive);
        config.restoreDir.mkdirs();
        File staged = new File(config.restoreDir, "pending.zip");
        File part = new File(config.restoreDir, "pending.zip.part");
        // The copy goes to pending.zip.part and is renamed to pending.zip only afterwards, so
        // pending.zip appears only once complete. Any earlier staged archive is replaced.
        Files.copy(archive.toPath(), part.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.move(part.toPath(), staged.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new BackupManifest(manifest.createdAt, manifest.schema, manifest.appVersion, manifest.files);
    }
}
