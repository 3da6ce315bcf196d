/*
 * Restores an exported ZIP archive that holds a database entry, a files/ tree and manifest.json.
 * readManifest opens the archive, decodes the manifest with the shared codec, checks its format
 * and schema, and verifies each listed entry's path, byte count and SHA-256. restoreArchive calls
 * it before writing anything, then reopens the ZIP to install the database and copy any missing
 * files. validateEntryPath limits every entry name to telemetry.db or the files/ prefix. Each
 * ZipFile is closed in a finally block through Closeables.closeFinally, which is passed the caught
 * throwable or null.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public abstract class TelemetryArchive {
    /**
     * Built once when the class loads and used by readManifest to decode manifest.json.
     */
    public static final JsonCodec json = AppHelpers.buildJson(new LambdaGroup((byte) 24));

    public static RestoreResult restoreArchive(File file, File filesDir, File dbFile) throws IOException, NoSuchAlgorithmException {
        // The whole archive is validated first, so a corrupt or unrelated archive throws
        // ArchiveException before any file is changed.
        ExportManifest manifest = readManifest(file);
        ZipFile zipFile = new ZipFile(file);
        Throwable failure = null;
        try {
            File parentFile = dbFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The database is extracted beside the target as <db>.restore, so a failed copy leaves
            // the current database where it is.
            File restoreFile = new File(dbFile.getPath().concat(".restore"));
            InputStream inputStream = zipFile.getInputStream(zipFile.getEntry(manifest.database.name));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(restoreFile);
                try {
                    ExceptionReporter.copyStream(inputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    Closeables.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th2) {
                Closeables.closeFinally(inputStream, th2);
                throw th2;
            }
            inputStream.close();
            // An existing database is kept as <db>.before-restore, replacing any earlier backup
            // with that name.
            if (dbFile.exists()) {
                File backupFile = new File(dbFile.getPath().concat(".before-restore"));
                backupFile.delete();
                dbFile.renameTo(backupFile);
            }
            // The old database's -wal, -shm and -journal companions are deleted so none stay
            // beside the restored file.
            Iterator it = ((List) Lists.listOf(new String[]{"-wal", "-shm", "-journal"})).iterator();
            while (it.hasNext()) {
                new File(dbFile.getPath().concat((String) it.next())).delete();
            }
            // If the rename fails, moveFile moves the data and the leftover restore file is
            // deleted.
            if (!restoreFile.renameTo(dbFile)) {
                PathParsers.moveFile(restoreFile, dbFile);
                restoreFile.delete();
            }
            int restored = 0;
            int skipped = 0;
            Iterator it2 = manifest.files.iterator();
            while (it2.hasNext()) {
                FileEntryResult fileEntryResult = (FileEntryResult) it2.next();
                String name = fileEntryResult.name;
                validateEntryPath(name);
                // Drops the six-character files/ prefix, so entry files/logs/a.csv lands at
                // filesDir/logs/a.csv.
                File target = new File(filesDir, StringUtils.drop("files/".length(), name));
                // Files that already exist with at least the archived size are kept
                if (target.isFile() && target.length() >= fileEntryResult.size) {
                    skipped++;
                    continue;
                }
                File parentFile2 = target.getParentFile();
                if (parentFile2 != null) {
                    parentFile2.mkdirs();
                }
                // Each file goes through a .restore temporary and is renamed into place, the same
                // way as the database.
                File tempFile = new File(target.getPath().concat(".restore"));
                InputStream inputStream2 = zipFile.getInputStream(zipFile.getEntry(name));
                try {
                    FileOutputStream fileOutputStream2 = new FileOutputStream(tempFile);
                    try {
                        ExceptionReporter.copyStream(inputStream2, fileOutputStream2, 8192);
                    } catch (Throwable th4) {
                        Closeables.closeFinally(fileOutputStream2, th4);
                        throw th4;
                    }
                    fileOutputStream2.close();
                } catch (Throwable th5) {
                    Closeables.closeFinally(inputStream2, th5);
                    throw th5;
                }
                inputStream2.close();
                if (!tempFile.renameTo(target)) {
                    PathParsers.moveFile(tempFile, target);
                    tempFile.delete();
                }
                // ZipEntry.getTime returns -1 when the entry has no time, so a non-positive time
                // falls back to the current time.
                long time = zipFile.getEntry(name).getTime();
                target.setLastModified(time > 0L ? time : System.currentTimeMillis());
                restored++;
            }
            // restored plus skipped equals the number of file entries, because every iteration
            // either counts once or throws.
            return new RestoreResult(manifest, restored, skipped);
        } catch (Throwable th3) {
            failure = th3;
            throw th3;
        } finally {
            Closeables.closeFinally(zipFile, failure);
        }
    }

    /**
     * Rejects paths with a leading slash or a backslash, and any segment that is empty or .., then
     * accepts only exactly telemetry.db or names starting with files/. So files/../x and /etc/x
     * fail while files/img/a.png passes.
     */
    public static void validateEntryPath(String path) {
        if (StringsKt.startsWith(path, "/", false) || StringUtils.contains(path, '\\')) {
            throw new ArchiveException("Ung\u00fcltiger Pfad im Archiv: ".concat(path));
        }
        List segments = StringUtils.split(path, new char[]{'/'});
        if (!segments.isEmpty()) {
            Iterator it = segments.iterator();
            while (it.hasNext()) {
                String segment = (String) it.next();
                if (Closeables.isEqual(segment, "..") || segment.length() == 0) {
                    throw new ArchiveException("Ung\u00fcltiger Pfad im Archiv: ".concat(path));
                }
            }
        }
        if (path.equals("telemetry.db") || StringsKt.startsWith(path, "files/", false)) {
            return;
        }
        throw new ArchiveException("Ung\u00fcltiger Pfad im Archiv: ".concat(path));
    }

    public static ExportManifest readManifest(File file) throws IOException, NoSuchAlgorithmException {
        ZipFile zipFile;
        // A ZipException becomes an ArchiveException; other IOExceptions propagate unchanged.
        try {
            zipFile = new ZipFile(file);
        } catch (ZipException e) {
            throw new ArchiveException(StringFormat.format("Keine ZIP-Datei: ", e.getMessage()));
        }
        Throwable failure = null;
        try {
            ZipEntry entry = zipFile.getEntry("manifest.json");
            ExportManifest exportManifest = null;
            if (entry != null) {
                InputStream inputStream = zipFile.getInputStream(entry);
                try {
                    exportManifest = (ExportManifest) json.decode((Deserializer) ExportManifest.Companion.serializer(), new String(ExceptionReporter.readBytes(inputStream), CharsetHolder.charset));
                } catch (Throwable th) {
                    Closeables.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            }
            // A missing manifest.json entry leaves exportManifest null and rejects the archive.
            if (exportManifest == null) {
                throw new ArchiveException("Kein Archiv der Bambu-Telemetrie (manifest.json fehlt)");
            }
            if (!Closeables.isEqual(exportManifest.format, "bambu-telemetry-archive")) {
                throw new ArchiveException("Unbekanntes Format " + exportManifest.format);
            }
            // Schemas up to 3 are accepted; a higher one asks the user to update the app first.
            if (exportManifest.schema > 3) {
                throw new ArchiveException("Archiv hat Schema " + exportManifest.schema + ", die App kennt h\u00f6chstens 3; bitte zuerst die App aktualisieren");
            }
            // The database entry is checked together with every file entry, each for path,
            // presence, size and digest.
            Iterator it = CollectionSorter.merge(Lists.singletonList(exportManifest.database), exportManifest.files).iterator();
            while (it.hasNext()) {
                FileEntryResult fileEntryResult = (FileEntryResult) it.next();
                String name = fileEntryResult.name;
                validateEntryPath(name);
                ZipEntry zipEntry = zipFile.getEntry(name);
                if (zipEntry == null) {
                    throw new ArchiveException(name + " fehlt im Archiv");
                }
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                DigestInputStream digestInputStream = new DigestInputStream(zipFile.getInputStream(zipEntry), messageDigest);
                long total = 0;
                try {
                    // The entry is read in 64 KiB chunks only to feed the digest and count bytes,
                    // and the data is then discarded.
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = digestInputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += read;
                    }
                } catch (Throwable th2) {
                    Closeables.closeFinally(digestInputStream, th2);
                    throw th2;
                }
                digestInputStream.close();
                // The byte count must equal the manifest size, and the digest string built by
                // joinToString with the LambdaGroup formatter must equal the manifest sha256;
                // otherwise the entry is reported as damaged.
                if (total == fileEntryResult.size) {
                    JsonCodec exportJson = ExportArchive.json;
                    if (ByteArrays.joinToString(messageDigest.digest(), "", new LambdaGroup((byte) 22), 30).equals(fileEntryResult.sha256)) {
                        continue;
                    }
                }
                throw new ArchiveException(name + " ist besch\u00e4digt (Gr\u00f6\u00dfe oder SHA-256)");
            }
            return exportManifest;
        } catch (Throwable th3) {
            failure = th3;
            throw th3;
        } finally {
            Closeables.closeFinally(zipFile, failure);
        }
    }
}
