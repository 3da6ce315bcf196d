/*
 * Builds a backup ZIP holding a database copy, the files under selected subfolders and a JSON
 * manifest that records SHA-256 sums. createDatabaseExport first deletes old exports and makes a
 * consistent copy through vacuumInto. vacuumInto tries SQLite's VACUUM INTO and, only when that
 * fails with a syntax error, rebuilds the schema and rows by hand. writeExportArchive then streams
 * that copy, the files from each export directory in sorted order, and the manifest into one ZIP.
 * Each file goes through addFileEntry, which picks a compression level and hashes the bytes as it
 * writes them. The compression level is state shared across entries on the ZIP stream, so it is
 * set again before each entry is written.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public abstract class ExportArchive {

    /**
     * Built once and reused by writeExportArchive to turn the manifest into JSON.
     */
    public static final g02 json = lq5.d(new TypedMapper((byte) 21));

    /**
     * Checked against each entry name in addFileEntry; a match writes that entry at compression
     * level 0.
     */
    public static final List noCompressExtensions = b44.l0(new String[]{".gz", ".3mf", ".png", ".glb", ".zip"});

    /**
     * Subfolders of filesDir copied into the archive under files/, visited in this order; missing
     * ones are skipped.
     */
    public static final List exportDirectories = b44.l0(new String[]{"raw", "models", "logs"});

    /**
     * Schreibt einen Datei-Eintrag ins ZIP und berechnet SHA-256.
     * Gibt geschriebene Bytes, Eintragsname und Prüfsumme zurück.
     */
    public static FileEntryResult addFileEntry(ZipOutputStream out, String name, File file, long sizeBytes)
            throws IOException, NoSuchAlgorithmException {
        // .gz, .3mf etc. nicht nochmal komprimieren
        boolean alreadyCompressed = false;
        for (Object extension : ExportArchive.noCompressExtensions) {
            if (p05.U(name, (String) extension, true)) {
                alreadyCompressed = true;
                break;
            }
        }
        // The level stays on the stream for later entries, which is why every entry sets it again
        // and the manifest entry resets it.
        out.setLevel(alreadyCompressed
                ? Deflater.NO_COMPRESSION
                : Deflater.DEFAULT_COMPRESSION);

        ZipEntry entry = new ZipEntry(name);
        // The entry time is taken from the file's modification time.
        entry.setTime(file.lastModified());
        out.putNextEntry(entry);

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        long written = 0L;

        FileInputStream fis = new FileInputStream(file);
        try {
            byte[] buf = new byte[65536]; // 64 KB Buffer
            // At most sizeBytes are read, so bytes appended after the size was taken are left out,
            // and end of file stops the loop early so written becomes smaller; with 100000 bytes
            // the loop reads 65536 and then 34464.
            long remaining = sizeBytes;
            while (remaining > 0) {
                int toRead = (int) Math.min(buf.length, remaining);
                int read = fis.read(buf, 0, toRead);
                if (read < 0) break;
                digest.update(buf, 0, read);
                out.write(buf, 0, read);
                remaining -= read;
            }
            written = sizeBytes - remaining;
        } finally {
            fis.close();
        }

        out.closeEntry();

        // digest() is called once, after all bytes were fed in; the resulting bytes pass through
        // vk.p0 with an empty separator to form the checksum text.
        String sha256 = vk.p0(digest.digest(), "", new TypedMapper((byte) 22), 30);
        return new FileEntryResult(written, name, sha256);
    }

    /**
     * Erzeugt einen Datenbank-Export im Verzeichnis [filesDir].
     */
    public static File createDatabaseExport(AppDatabase db, File filesDir, long maxAgeMillis) {
        filesDir.mkdirs();

        // Alte Exporte aufräumen
        File[] oldExports = filesDir.listFiles(
                new FileAgeFilter(maxAgeMillis)
        );
        // listFiles gives null when filesDir is not a readable directory; files picked by
        // FileAgeFilter for maxAgeMillis are deleted, and delete failures are ignored.
        if (oldExports != null) {
            for (File file : oldExports) {
                file.delete();
            }
        }

        // System.nanoTime comes from a monotonic clock, not a date; here it only varies the file
        // name, which ends in that number followed by .db.
        long timestamp = System.nanoTime();
        String filename = StringBuilders.ofNumber(maxAgeMillis, "export-", "-").append(timestamp).append(".db").toString();

        File outputFile = new File(filesDir, filename);

        try {
            // On any failure the partial copy is deleted before the exception is rethrown, so the
            // caller never gets the partial file.
            vacuumInto(db.h().P(), outputFile);
        } catch (Exception e) {
            outputFile.delete();
            throw e;
        }

        return outputFile;
    }

    /**
     * Kopiert die SQLite-Datenbank konsistent in eine neue Datei.
     */
    public static void vacuumInto(og1 db, File file) {
        // SQLite's VACUUM INTO needs a target that does not exist or is empty, so any earlier file
        // is removed first.
        file.delete();

        // 1) Versuche VACUUM INTO (richtiges SQLite-Feature)
        try {
            // The target path is bound to the ? parameter rather than concatenated into the SQL.
            db.k(
                    "VACUUM INTO ?",
                    new String[]{ file.getPath() }
            );
            return; // Erfolg – fertig
        } catch (Exception e) {
            String message = e.getMessage();
            boolean isSyntaxError =
                    message != null && i05.f0(message, "syntax error",
                            true);

            // Only a message matched against "syntax error" by i05.f0 falls through to the manual
            // copy; any other failure is rethrown unchanged.
            if (!isSyntaxError) throw e;
        }

        // 2) Fallback nur, wenn VACUUM INTO wirklich nicht existiert
        file.delete();

        String dbPath = db.i.getPath();
        if (dbPath == null) {
            yj.j("Datenbank ohne Datei");
            return;
        }

        File sourceFile = new File(dbPath);
        file.delete();

        // A fresh database at the target receives the copy and the source is attached to it as
        // src; the finally block closes it and deletes its -journal file.
        SQLiteDatabase out = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            out.execSQL("ATTACH DATABASE ? AS src", new String[]{ sourceFile.getPath() });

            // One transaction wraps schema creation, row copies and the version write, so a
            // failure rolls all of them back.
            out.beginTransaction();
            try {
                int version;
                // user_version is read here and written to the copy at the end, because a new
                // database starts at 0.
                Cursor vCursor = out.rawQuery("PRAGMA src.user_version", null);
                try {
                    vCursor.moveToFirst();
                    version = vCursor.getInt(0);
                } finally {
                    vCursor.close();
                }

                // Tables sort before every other type, so each index is created after its table;
                // rows with null sql, names starting with sqlite_, and android_metadata are left
                // out.
                Cursor cursor = out.rawQuery("SELECT type, name, sql FROM src.sqlite_master WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' ORDER BY CASE type WHEN 'table' THEN 0 ELSE 1 END, name", null);
                jj2 schemaEntries;
                try {
                    jj2 entries = b44.M();
                    while (cursor.moveToNext()) {
                        entries.add(new ed5(
                                cursor.getString(0),
                                cursor.getString(1),
                                cursor.getString(2)
                        ));
                    }
                    schemaEntries = b44.F(entries);
                } finally {
                    cursor.close();
                }

                ListIterator iterator = schemaEntries.listIterator(0);
                while (iterator.hasNext()) {
                    ed5 data = (ed5) iterator.next();
                    String type = (String) data.i;
                    String name = (String) data.j;
                    String sql = (String) data.k;

                    // Only tables and indexes are recreated; views and triggers in the list are
                    // skipped.
                    if ("table".equals(type) || "index".equals(type)) {
                        out.execSQL(sql);
                        if ("table".equals(type)) {
                            // Each table is created from its own CREATE statement, so SELECT *
                            // lines up the columns by position; backticks quote the name.
                            out.execSQL("INSERT INTO main.`" + name + "` SELECT * FROM src.`" + name + "`");
                        }
                    }
                }

                // The version is an int read above, so it is concatenated as a plain number.
                out.execSQL("PRAGMA main.user_version = " + version);
                out.setTransactionSuccessful();
            } finally {
                out.endTransaction();
            }
            // SQLite refuses to detach a database while a transaction is open, so this runs after
            // endTransaction.
            out.execSQL("DETACH DATABASE src");
        } finally {
            out.close();
            // Journal-Datei der Zieldatenbank entfernen
            new File(file.getPath() + "-journal").delete();
        }
    }

    /**
     * Streams the whole archive to rawOut and returns the manifest with the number of bytes that
     * reached rawOut; rawOut is flushed but not closed.
     */
    public static ExportResult writeExportArchive(
            File dbFile,
            File filesDir,
            OutputStream rawOut,
            String appVersion,
            long createdAtEpochMs,
            Appearance appearance
    ) throws IOException, NoSuchAlgorithmException {
        // ByteCounting wrap around the raw output
        CountingOutputStream countOut = new CountingOutputStream(rawOut);

        ZipOutputStream zip;
        // A 64 KB buffer sits between the ZIP stream and the counter, so the count is complete
        // only after the final flush.
        BufferedOutputStream bufOut = new BufferedOutputStream(countOut, 65536);
        zip = new ZipOutputStream(bufOut);

        // 1) telemetry.db → DEFLATED
        FileEntryResult dbEntry = addFileEntry(
                zip,
                "telemetry.db",
                dbFile,
                dbFile.length()
        );

        // 2) files/* → Dateien aus den Export-Verzeichnissen
        List<FileEntryResult> fileEntries = new ArrayList<>();

        for (String name : (List<String>) ExportArchive.exportDirectories) {
            File dir = new File(filesDir, name);
            if (!dir.isDirectory()) continue;
            // The walk over dir yields File objects, which are collected and then sorted with
            // FileNameComparator, so the archive follows that comparator's order rather than the
            // walk's.
            ra1 walk = new ra1(
                    new ia1(dir, new RouteRegistrar(name, dir, (byte) 8)),
                    true,
                    new TypedMapper((byte) 23));
            List<File> list = new ArrayList<>();
            Iterator iterator = walk.iterator();
            while (iterator.hasNext()) {
                list.add((File) iterator.next());
            }

            b90.L0(list, new FileNameComparator((byte) 9));

            for (File file : list) {
                // Pfad im ZIP relativ zu filesDir machen, z.B. "raw/xyz", "models/xyz", "logs/xyz"
                v91 fileComponents = la1.V(ov1.N(file));
                List fileSegments = fileComponents.b;
                v91 baseComponents = la1.V(ov1.N(filesDir));
                List baseSegments = baseComponents.b;
                String relPath = null;
                if (fileComponents.a.equals(baseComponents.a)) {
                    int baseCount = baseSegments.size();
                    int fileCount = fileSegments.size();
                    int minCount = Math.min(fileCount, baseCount);
                    int common = 0;
                    // common counts the leading segments that both paths share.
                    while (common < minCount && pv1.h(fileSegments.get(common), baseSegments.get(common))) {
                        common++;
                    }
                    StringBuilder builder = new StringBuilder();
                    boolean resolvable = true;
                    // Für jedes übrige Segment der Basis eine Ebene nach oben
                    for (int index = baseCount - 1; index >= common; index--) {
                        // A base segment named .. beyond the shared prefix cannot be undone by
                        // another .., so the relative path is given up.
                        if (pv1.h(((File) baseSegments.get(index)).getName(), "..")) {
                            resolvable = false;
                            break;
                        }
                        // Writes one .. per base segment past the shared prefix, with separators
                        // between them but none at the end.
                        builder.append("..");
                        if (index != common) {
                            builder.append(File.separatorChar);
                        }
                    }
                    if (resolvable) {
                        if (common < fileCount) {
                            // A separator is needed only when .. parts were written before the
                            // file's remaining segments.
                            if (common < baseCount) {
                                builder.append(File.separatorChar);
                            }
                            List remainingSegments = w80.S0(fileSegments, common);
                            w80.a1(remainingSegments, builder, File.separator, null, null, null, 124);
                        }
                        relPath = builder.toString();
                    }
                }
                if (relPath == null) {
                    throw new IllegalArgumentException("this and base files have different roots: " + file + " and " + filesDir + ".");
                }

                File relFile = new File(relPath);
                boolean isSep = File.separatorChar != '/';
                // For a file at raw/a.bin under filesDir the entry name is files/raw/a.bin; on
                // systems whose separator is not /, the separator is replaced so ZIP names always
                // use /.
                String pathInZip = "files/" + (isSep
                        ? relFile.getPath().replace(File.separatorChar, '/')
                        : relFile.getPath());

                FileEntryResult fileResult = addFileEntry(
                        zip,
                        pathInZip,
                        file,
                        file.length()
                );
                fileEntries.add(fileResult);
            }
        }

        // 3) manifest.json (DEFLATED)
        // Header-Bytes 60..63 der Datenbankdatei als Big-Endian-Zahl lesen; bei Fehlern null
        Integer sqliteHeaderRid;
        try {
            FileInputStream fis = new FileInputStream(dbFile);
            try {
                byte[] hdr = new byte[64];
                // A single read call may return fewer than 64 bytes even for a longer file; that
                // case, like a short file, gives null.
                int read = fis.read(hdr);
                if (read < 64) {
                    sqliteHeaderRid = null;
                } else {
                    // Bytes 00 00 00 03 at offsets 60 to 63 give 3, high byte first; masking with
                    // 0xFF stops each signed byte from spreading its sign bits.
                    sqliteHeaderRid = ((hdr[60] & 0xFF) << 24)
                            | ((hdr[61] & 0xFF) << 16)
                            | ((hdr[62] & 0xFF) << 8)
                            | (hdr[63] & 0xFF);
                }
            } finally {
                fis.close();
            }
        } catch (Throwable e) {
            // Any failure while opening or reading the file, not only I/O errors, leaves the value
            // null.
            sqliteHeaderRid = null;
        }

        // Without a readable header value the manifest gets 3.
        int sqliteHeaderReserved = (sqliteHeaderRid != null)
                ? sqliteHeaderRid
                : 3;

        ExportManifest manifest = new ExportManifest(
                sqliteHeaderReserved,
                appVersion,
                createdAtEpochMs,
                dbEntry,
                fileEntries,
                appearance
        );

        // Resets the level, which the last file entry may have left at 0.
        zip.setLevel(Deflater.DEFAULT_COMPRESSION);
        zip.putNextEntry(new ZipEntry("manifest.json"));

        String manifestJson = ExportArchive.json.b(
                ExportManifest.Companion.serializer(), manifest
        );

        zip.write(manifestJson.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();

        // finish writes the ZIP's central directory without closing rawOut; flush then pushes the
        // buffered bytes through countOut so the count covers the whole archive.
        zip.finish();
        zip.flush();

        long totalBytes = countOut.count;

        return new ExportResult(manifest, totalBytes);
    }

}
