/*
 * Exercises export and restore through the local HTTP API. The archive test seeds files under the
 * app's files directory and checks that the ZIP holds the database, the files except partial
 * downloads, and a manifest whose size and SHA-256 for each entry match. The restore tests upload
 * an archive, check that it is only staged, then rebuild the app graph as a fresh start would and
 * check that the database, files and appearance come back. A tampered archive is refused on upload
 * and set aside at start. Helpers unzip, re-zip and make raw requests so that status codes and
 * bytes can be checked directly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Export as ZIP and CSV, and restore of an uploaded archive at the next start. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {

    @Test
    public void archiveHoldsDatabaseFilesAndAMatchingManifest() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        write(new File(files, "raw/01P00C000000001/2026-12-01.ndjson.gz"), "raw");
        write(new File(files, "models/1/cube.3mf"), "model");
        // A file with the .part suffix is seeded so the test can show that partial files are left
        // out of the archive.
        write(new File(files, "models/1/cube.3mf.part"), "half");
        write(new File(files, "logs/app-2026-12-01.log"), "log");
        try (ApiServer api = new ApiServer()) {
            Map<String, byte[]> entries = unzip(http(api, "GET", "/api/export/archive", null));
            // The key set is the failure message, so a missing entry shows what the archive did
            // hold.
            assertTrue(entries.keySet().toString(), entries.containsKey("telemetry.db"));
            assertTrue(entries.containsKey("files/raw/01P00C000000001/2026-12-01.ndjson.gz"));
            assertTrue(entries.containsKey("files/models/1/cube.3mf"));
            assertFalse(entries.containsKey("files/models/1/cube.3mf.part"));
            assertTrue(entries.containsKey("files/logs/app-2026-12-01.log"));
            JsonObject manifest = (JsonObject) Json.Default.parseToJsonElement(
                    new String(entries.get("manifest.json"), StandardCharsets.UTF_8));
            assertEquals("bambu-telemetry-archive", text(manifest, "format"));
            // The count starts at 1 for the database entry. Each listed file is checked and
            // counted, and the total must equal the entry count minus manifest.json, so no archive
            // entry is left out of the manifest.
            int listed = 1;
            checkEntry(entries, (JsonObject) manifest.get("database"));
            for (JsonElement file : JsonElementKt.getJsonArray(manifest.get("files"))) {
                checkEntry(entries, (JsonObject) file);
                listed++;
            }
            assertEquals(entries.size() - 1, listed);
        }
    }

    @Test
    public void csvExportQuotesFieldsAsTheEscaperSays() throws Exception {
        try (ApiServer api = new ApiServer()) {
            api.call("POST", "/api/printers",
                    "{\"name\":\"Werk \\\"A\\\", links\",\"ip\":\"127.0.0.9\",\"serial\":\"01P00C000000009\",\"accessCode\":\"12345678\"}");
            String csv = new String(http(api, "GET", "/api/export/csv?table=printers", null), StandardCharsets.UTF_8);
            assertTrue(csv, csv.startsWith("id,"));
            // The expected field has the quotes doubled and is wrapped in quotes, the same form
            // CsvEscaper gives.
            assertTrue(csv, csv.contains(",\"Werk \"\"A\"\", links\","));
            // Without a table parameter the endpoint returns a ZIP with one entry per exported
            // table.
            Map<String, byte[]> tables = unzip(http(api, "GET", "/api/export/csv", null));
            assertEquals(CsvEscaper.TABLE_NAMES.size(), tables.size());
        }
    }

    @Test
    public void uploadedArchiveIsStagedAndRestoredAtTheNextStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File log = new File(context.getFilesDir(), "raw/01P00C000000001/2026-12-02.ndjson.gz");
        write(log, "archived raw log");
        try (ApiServer api = new ApiServer()) {
            // The palette is set before the export and changed afterwards, so only a real restore
            // can bring the archived value back.
            api.call("PUT", "/api/settings/appearance", "{\"palette\":\"wald\"}");
            byte[] archive = http(api, "GET", "/api/export/archive", null);
            api.call("PUT", "/api/settings/appearance", "{\"palette\":\"glut\"}");
            // Deleting the raw log means it can reappear only from the archive.
            assertTrue(log.delete());
            // A body that is not a ZIP is refused with 400.
            assertEquals(400, status(api, "POST", "/api/import/archive", "kein zip".getBytes(StandardCharsets.UTF_8)));
            // 202 means the archive is accepted but not applied yet; it is written to
            // restore/pending.zip byte for byte.
            assertEquals(202, status(api, "POST", "/api/import/archive", archive));
            File staged = new File(context.getFilesDir(), "restore/pending.zip");
            assertArrayEquals(archive, Files.readAllBytes(staged.toPath()));

            // What the next start does: the archive is restored before the app graph is built, then its appearance applied.
            ValueKind.graph = null;
            new ValueKind((byte) 0).initGraph(context);
            // The staged file is consumed by the restore.
            assertFalse(staged.exists());
            assertEquals("wald", ValueKind.graph.stores().currentAppearance().palette);
            assertEquals("archived raw log", new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
            File database = context.getDatabasePath("telemetry.db");
            assertArrayEquals(unzip(archive).get("telemetry.db"), Files.readAllBytes(database.toPath()));
            // The database that was replaced is kept beside the new one with a .before-restore
            // suffix.
            assertTrue(new File(database.getPath() + ".before-restore").isFile());
        }
    }

    @Test
    public void archiveWhoseEntryDoesNotMatchItsManifestIsRefusedAndSetAside() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (ApiServer api = new ApiServer()) {
            Map<String, byte[]> entries = unzip(http(api, "GET", "/api/export/archive", null));
            // Only the database bytes change and the manifest stays as it was, so its size and
            // hash no longer match this entry.
            entries.put("telemetry.db", "not the database".getBytes(StandardCharsets.UTF_8));
            byte[] tampered = zip(entries);
            assertEquals(400, status(api, "POST", "/api/import/archive", tampered));

            File restore = new File(context.getFilesDir(), "restore");
            restore.mkdirs();
            // Writing pending.zip directly skips the upload check, so the check made at start is
            // tested on its own.
            Files.write(new File(restore, "pending.zip").toPath(), tampered);
            // A refused archive gives null and is renamed to failed- plus digits, which leaves it
            // as the only file in the restore directory.
            assertNull(ValueKind.restorePendingArchive(context));
            String[] left = restore.list();
            assertEquals(1, left.length);
            assertTrue(left[0], left[0].matches("failed-\\d+\\.zip"));
        }
    }

    /**
     * An entry passes when the named file is in the archive, its byte length equals size and its
     * SHA-256, written as two lower-case hex digits per byte, equals sha256.
     */
    private static void checkEntry(Map<String, byte[]> entries, JsonObject entry) throws Exception {
        byte[] bytes = entries.get(text(entry, "name"));
        assertNotNull(text(entry, "name"), bytes);
        assertEquals(bytes.length, JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(entry.get("size"))));
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), text(entry, "sha256"));
    }

    private static String text(JsonObject object, String key) {
        return JsonElementKt.getJsonPrimitive(object.get(key)).getContent();
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * LinkedHashMap keeps archive order, so zip rebuilds entries in the same order. A repeated
     * entry name would keep only its last contents.
     */
    static Map<String, byte[]> unzip(byte[] bytes) throws Exception {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                entries.put(entry.getName(), in.readAllBytes());
            }
        }
        return entries;
    }

    private static byte[] zip(Map<String, byte[]> entries) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /**
     * A body is sent only when one is given, always labelled application/zip. The request itself
     * completes when the caller reads the response code.
     */
    private static HttpURLConnection open(ApiServer api, String method, String path, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + api.port + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/zip");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return connection;
    }

    /** The body of a successful call, as bytes. */
    static byte[] http(ApiServer api, String method, String path, byte[] body) throws Exception {
        // Any status other than 200 fails the test before the body is read.
        HttpURLConnection connection = open(api, method, path, body);
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static int status(ApiServer api, String method, String path, byte[] body) throws Exception {
        HttpURLConnection connection = open(api, method, path, body);
        int status = connection.getResponseCode();
        // For error statuses the body comes from the error stream, which may be null. Draining and
        // closing it leaves the connection in a finished state.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in != null) {
            in.readAllBytes();
            in.close();
        }
        return status;
    }
}
