/*
 * Tests the 3MF model archive end to end under Robolectric. project writes a small sliced project
 * zip, and start clears the archive tables and any pending GLB work and opens an ApiServer. A
 * project then goes in by direct import, the printer's FTPS server, the import folder or an HTTP
 * upload. The result is read back through the server's routes, with call for text and raw for
 * bytes and headers. The app graph and its database live on between tests, so every test begins
 * with start.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import android.os.Looper;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.ssl.SslConfigurationFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import at.elsavo.bambutelemetry.service.TelemetryService;

/** The 3MF model archive: imports (upload, printer FTPS, import folder), plate meshes and layers, the model library routes. */
@RunWith(RobolectricTestRunner.class)
public class ModelImportTest {
    /**
     * A fresh folder per test holds the project files, the keystore and the FTP user file, and
     * JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Plate 1's G-code: two layers of outer wall. */
    static final String GCODE = "M83\n; CHANGE_LAYER\n; FEATURE: Outer wall\nG1 X0 Y0 Z0.2\nG1 X10 Y0 E1\nG1 X10 Y10 E1\n"
        + "; CHANGE_LAYER\n; FEATURE: Outer wall\nG1 X0 Y0 Z0.4\nG1 X10 Y0 E1\n";

    /** A sliced project titled title: one tetrahedron object on plate 1, with thumbnail and G-code. */
    static File project(File file, String title) throws Exception {
        // Four vertices and four triangles: the GLB test expects 4 positions and 4 × 3 = 12
        // indices from this mesh.
        String model = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<model unit=\"millimeter\" xmlns=\"http://schemas.microsoft.com/3dmanufacturing/core/2015/02\">\n"
            + " <metadata name=\"Title\">" + title + "</metadata>\n <metadata name=\"Designer\">Ann</metadata>\n"
            + " <resources><object id=\"1\" type=\"model\"><mesh><vertices>"
            + "<vertex x=\"0\" y=\"0\" z=\"0\"/><vertex x=\"10\" y=\"0\" z=\"0\"/><vertex x=\"0\" y=\"10\" z=\"0\"/><vertex x=\"0\" y=\"0\" z=\"10\"/>"
            + "</vertices><triangles><triangle v1=\"0\" v2=\"1\" v3=\"2\"/><triangle v1=\"0\" v2=\"1\" v3=\"3\"/>"
            + "<triangle v1=\"0\" v2=\"2\" v3=\"3\"/><triangle v1=\"1\" v2=\"2\" v3=\"3\"/></triangles></mesh></object></resources>\n"
            + " <build><item objectid=\"1\"/></build>\n</model>\n";
        String settings = "<config><object id=\"1\"><metadata key=\"name\" value=\"Pyramid\"/><metadata key=\"extruder\" value=\"1\"/></object>"
            + "<plate><metadata key=\"plater_id\" value=\"1\"/><model_instance><metadata key=\"object_id\" value=\"1\"/></model_instance></plate></config>";
        // The plate's only filament is PLA, so a material filter for PETG finds no model.
        String sliceInfo = "<config><plate><metadata key=\"index\" value=\"1\"/><metadata key=\"prediction\" value=\"600\"/>"
            + "<metadata key=\"weight\" value=\"3.2\"/><object identify_id=\"1\" name=\"Pyramid\"/>"
            + "<filament id=\"1\" type=\"PLA\" color=\"#00AA00\" used_g=\"3.2\" used_m=\"1.1\"/></plate></config>";
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // The array alternates entry path and content, hence the step of 2; the thumbnail is
            // the text PNG-1, which the thumbnail route must return unchanged.
            String[] entries = {"3D/3dmodel.model", model, "Metadata/model_settings.config", settings,
                "Metadata/slice_info.config", sliceInfo, "Metadata/plate_1.gcode", GCODE, "Metadata/plate_1.png", "PNG-1"};
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    /** The service with an empty archive (the app graph, and so its database, lives on between tests) and no GLB run. */
    static ApiServer start() throws Exception {
        ApiServer api = new ApiServer();
        ServiceLocator.get().database().perform(false, true, connection -> {
            // Every table the tests touch is emptied, so totals such as "total":1 and the event
            // list start from nothing.
            for (String table : new String[]{"plates", "model_files", "models", "jobs", "events"}) {
                QueryStatement delete = ((DatabaseConnection) connection).prepare("DELETE FROM " + table);
                delete.step();
                delete.close();
            }
            return null;
        });
        // WorkManager is one per process while each test has its own main looper: a GLB run an earlier test left
        // unfinished would keep this test's run from being queued.
        androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
            .cancelUniqueWork(TelemetryHelpers.GLB_WORK).getResult().get();
        return api;
    }

    static ThreeMfImporter importer() {
        return (ThreeMfImporter) ServiceLocator.get().threeMfImporter.getValue();
    }

    /** Inserts a job of printer 1 named name, started at startedAt; returns its id. */
    static long job(String name, long startedAt) {
        // The insert and last_insert_rowid() run in one callback on one connection, since SQLite
        // reports the last rowid per connection. gcode_file becomes the name plus .gcode.3mf, the
        // file the FTPS fetch asks the printer for.
        return (Long) ServiceLocator.get().database().perform(false, true, connection -> {
            QueryStatement insert = ((DatabaseConnection) connection).prepare(
                "INSERT INTO jobs (printer_id, name, gcode_file, started_at) VALUES (1, ?, ?, ?)");
            insert.bindText(1, name);
            insert.bindText(2, name + ".gcode.3mf");
            insert.bindLong(3, startedAt);
            insert.step();
            insert.close();
            QueryStatement id = ((DatabaseConnection) connection).prepare("SELECT last_insert_rowid()");
            id.step();
            long value = id.getLong(0);
            id.close();
            return value;
        });
    }

    /** A raw call: status, body bytes and the Content-Disposition header. */
    static Object[] raw(ApiServer api, String method, String path, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + api.port + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // The name header carries the upload's file name, which the upload test expects back
            // as originalName.
            connection.setRequestProperty("name", "Upload.3mf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        // HttpURLConnection throws from getInputStream for statuses of 400 and up, so those bodies
        // come from the error stream, which may be null.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(bytes);
            in.close();
        }
        return new Object[]{status, bytes.toByteArray(), connection.getHeaderField("Content-Disposition")};
    }

    @Test
    public void importsAProjectOnceAndServesTheModelLibrary() throws Exception {
        try (ApiServer api = start()) {
            File source = project(folder.newFile("a.3mf"), "Pyramid");
            byte[] bytes = Files.readAllBytes(source.toPath());
            ModelImportResult first = importer().importFile(source, "upload", "Pyramid.gcode.3mf", List.of());
            assertFalse(first.alreadyArchived);
            File again = folder.newFile("b.3mf");
            Files.write(again.toPath(), bytes);
            // The same bytes under another name are recognised as already archived and get the
            // first file's id, so archiving goes by content rather than by path.
            ModelImportResult second = importer().importFile(again, "upload", "Pyramid.gcode.3mf", List.of());
            assertTrue(second.alreadyArchived);
            assertEquals(first.id, second.id);
            // A second model gives list totals, sorting and merging two models to work with.
            ModelImportResult other = importer().importFile(project(folder.newFile("c.3mf"), "Other Thing"), "upload", "o.3mf", List.of());

            // q=pyra matches the title Pyramid regardless of case; only one of the two models
            // qualifies, and limit and offset show their defaults 50 and 0.
            String list = api.call("GET", "/api/models?q=pyra", null).body;
            assertTrue(list, list.startsWith("{\"total\":1,\"limit\":50,\"offset\":0,\"models\":[{\"id\":" + first.modelId + ",\"title\":\"Pyramid\""));
            assertTrue(list, list.contains("\"thumbnail\":\"/api/models/" + first.modelId + "/files/" + first.id + "/plates/1/thumbnail\""));
            // Sorted by title, Other Thing comes before Pyramid, so limit 1 with offset 1 returns
            // the Pyramid model while the total stays 2.
            String sorted = api.call("GET", "/api/models?sort=title&limit=1&offset=1", null).body;
            assertTrue(sorted, sorted.startsWith("{\"total\":2,\"limit\":1,\"offset\":1,\"models\":[{\"id\":" + first.modelId + ","));

            assertEquals(200, api.call("PUT", "/api/models/" + first.modelId, "{\"title\":\"Tetra\",\"tags\":[\"Demo\"]}").status);
            String model = api.call("GET", "/api/models/" + first.modelId, null).body;
            assertTrue(model, model.contains("\"title\":\"Tetra\""));
            // The tag was saved as Demo and the filter asks for demo, so tag matching ignores
            // case.
            assertTrue(api.call("GET", "/api/models?tag=demo", null).body.contains("\"total\":1"));
            assertTrue(api.call("GET", "/api/models?material=petg", null).body.startsWith("{\"total\":0,"));
            // No job is linked to the file, so filtering by printer 1 finds nothing.
            assertTrue(api.call("GET", "/api/models?printerId=1", null).body.startsWith("{\"total\":0,"));

            Object[] download = raw(api, "GET", "/api/models/" + first.modelId + "/files/" + first.id, null);
            assertEquals(200, download[0]);
            assertArrayEquals(bytes, (byte[]) download[1]);
            // Content-Disposition carries the name the file was imported under.
            assertTrue((String) download[2], ((String) download[2]).contains("Pyramid.gcode.3mf"));

            // Merging the second model into the first leaves one model; splitting the second file
            // out again makes it two.
            assertEquals(200, api.call("PUT", "/api/models/" + other.modelId, "{\"mergeInto\":" + first.modelId + "}").status);
            assertTrue(api.call("GET", "/api/models", null).body.startsWith("{\"total\":1,"));
            assertEquals(200, api.call("PUT", "/api/models/" + first.modelId, "{\"splitFile\":" + other.id + "}").status);
            assertTrue(api.call("GET", "/api/models", null).body.startsWith("{\"total\":2,"));
        }
    }

    @Test
    public void makesPlateMeshesAndServesPlateFiles() throws Exception {
        try (ApiServer api = start()) {
            ModelImportResult file = importer().importFile(project(folder.newFile("a.3mf"), "Pyramid"), "upload", "Pyramid.3mf", List.of());
            String plate = "/api/models/" + file.modelId + "/files/" + file.id + "/plates/1/";
            // The GLB is built by queued background work, so early requests may fail. Each retry
            // idles the main looper so queued work can run, for up to 200 tries 50 ms apart, about
            // 10 seconds.
            Object[] glb = raw(api, "GET", plate + "glb", null);
            for (int i = 0; i < 200 && (int) glb[0] != 200; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                glb = raw(api, "GET", plate + "glb", null);
            }
            assertEquals(200, glb[0]);
            // GLB 2.0: a 12-byte header, a JSON chunk padded to 4 bytes, then the binary chunk (positions, then indices).
            ByteBuffer bytes = ByteBuffer.wrap((byte[]) glb[1]).order(ByteOrder.LITTLE_ENDIAN);
            // The header's three words are the magic, version 2, and the total length, which must
            // equal the bytes received.
            assertEquals(0x46546C67, bytes.getInt(0));
            assertEquals(2, bytes.getInt(4));
            assertEquals(bytes.capacity(), bytes.getInt(8));
            // The JSON chunk's length is at byte 12 and its type at byte 16; its content starts at
            // byte 20 and is padded to a multiple of 4.
            int jsonLength = bytes.getInt(12);
            assertEquals(0x4E4F534A, bytes.getInt(16));
            assertEquals(0, jsonLength % 4);
            String json = new String((byte[]) glb[1], 20, jsonLength, StandardCharsets.UTF_8);
            // Accessor 0 reads the 4 vertices as VEC3, and accessor 1 reads the 12 indices, four
            // triangles of three, as scalars.
            assertTrue(json, json.contains("\"accessors\":[{\"bufferView\":0,\"componentType\":5126,\"count\":4,\"type\":\"VEC3\""));
            assertTrue(json, json.contains("{\"bufferView\":1,\"componentType\":5125,\"count\":12,\"type\":\"SCALAR\"}"));
            // Binary chunk length: 4 vertices × 3 coordinates × 4 bytes = 48, plus 12 indices × 4
            // bytes = 48, 96 in all; its type word follows at 24 + jsonLength.
            assertEquals(4 * 3 * 4 + 12 * 4, bytes.getInt(20 + jsonLength));
            assertEquals(0x004E4942, bytes.getInt(24 + jsonLength));
            // Nothing follows the binary chunk: 12 header bytes plus 8 for each of the two chunk
            // headers gives 28, plus the JSON and the 96 data bytes.
            assertEquals(bytes.capacity(), 28 + jsonLength + 4 * 3 * 4 + 12 * 4);

            assertEquals("PNG-1", new String((byte[]) raw(api, "GET", plate + "thumbnail", null)[1], StandardCharsets.UTF_8));
            byte[] layers = (byte[]) raw(api, "GET", plate + "layers", null)[1];
            // The layers route answers with gzip-compressed JSON, which is unpacked before
            // checking.
            String layersJson = new String(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(layers)).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(layersJson, layersJson.contains("\"layers\":2,"));
            // Two layers, matching GCODE: three x,y pairs for the first layer's path and two for
            // the second's.
            assertTrue(layersJson, layersJson.endsWith("\"data\":[{\"z\":0.2,\"t\":0.7,\"p\":[[-500,-500,500,-500,500,500]]},"
                + "{\"z\":0.4,\"t\":0.8,\"p\":[[-500,-500,500,-500]]}]}"));
        }
    }

    /**
     * The host the test FTPS server binds to; the serial also names its certificate.
     */
    static final String HOST = "127.0.0.14";
    static final String SERIAL = "01P00C000000001";

    /** The printer's FTPS server (implicit TLS on 990, user bblp) serving root. */
    FtpServer printerFtps(File root) throws Exception {
        // A new PKCS12 key pair is generated with the JDK's keytool, its common name set to the
        // serial; waiting for exit code 0 makes sure the keystore exists before the server loads
        // it.
        File store = new File(folder.getRoot(), "printer.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
            "-alias", "printer", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + SERIAL, "-keystore", store.getPath(),
            "-storetype", "PKCS12", "-storepass", "standin", "-keypass", "standin").start();
        assertEquals(0, keytool.waitFor());
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        listener.setPort(990);
        SslConfigurationFactory ssl = new SslConfigurationFactory();
        ssl.setKeystoreFile(store);
        ssl.setKeystoreType("PKCS12");
        ssl.setKeystorePassword("standin");
        listener.setSslConfiguration(ssl.createSslConfiguration());
        // Implicit TLS on both control and data connections, with passive data connections offered
        // on the same host.
        listener.setImplicitSsl(true);
        DataConnectionConfigurationFactory data = new DataConnectionConfigurationFactory();
        data.setPassiveAddress(HOST);
        data.setImplicitSsl(true);
        listener.setDataConnectionConfiguration(data.createDataConnectionConfiguration());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setFile(folder.newFile("users.properties"));
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        org.apache.ftpserver.ftplet.UserManager manager = users.createUserManager();
        BaseUser user = new BaseUser();
        user.setName("bblp");
        user.setPassword("12345678");
        // The user's home is root, so paths such as /Pyramid.gcode.3mf and /cache/ name files
        // under it.
        user.setHomeDirectory(root.getPath());
        manager.save(user);
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(manager);
        FtpServer server = factory.createServer();
        // The server is already running when returned; the calling test stops it.
        server.start();
        return server;
    }

    /** What the importer's periodic scan does for one waiting job: true when the job is done with. */
    static Object scan(PrinterFolderImporter importer, PrinterInfo printer, long jobId) throws InterruptedException {
        // runBlocking runs the suspending processJob on the test thread until it finishes, with
        // the lambda handing on the continuation; the result is a boxed Boolean.
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> importer.processJob(printer, jobId, null, continuation));
    }

    /** A job as the recorder hands it on (only its id is read). */
    static PrintJob row(long id) {
        return new PrintJob(id, 1L, null, null, 0L, null, null, null, null, null, null, null, null, 0, null, null, false, null);
    }

    /** Waits for the job's file link as the job report shows it. */
    static String linkedJob(ApiServer api, long jobId) throws Exception {
        String body = "";
        // Polls every 100 ms for up to 300 tries, about 30 seconds. It returns the last body even
        // if no link appeared, so a failing assertion shows it.
        for (int i = 0; i < 300 && !body.contains("\"file\":{"); i++) {
            Thread.sleep(100);
            body = api.call("GET", "/api/jobs/" + jobId, null).body;
        }
        return body;
    }

    static boolean logged(String text) {
        // ShadowLog keeps the messages logged under the FolderImport tag; a message must match
        // exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FolderImport")) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fetchesTheJobsProjectOverFtpsOnceAndBacksOffWhenThePrinterIsAway() throws Exception {
        File root = folder.newFolder("printer");
        // The printer holds one project at the top level under the job's gcode_file name and one
        // in cache under a different name.
        project(new File(root, "Pyramid.gcode.3mf"), "Pyramid");
        new File(root, "cache").mkdir();
        project(new File(root, "cache/Cube.3mf"), "Cube");
        FtpServer server = printerFtps(root);
        try (ApiServer api = start()) {
            // The importer of the same controller the recorder below is built with.
            PrinterFolderImporter importer = TelemetryService.activeController.importer;
            PrinterInfo printer = new PrinterInfo("1", HOST, SERIAL, "12345678");
            // The job listener of the printer's recorder: a started job waits for its file, an ended one starts a catch-up.
            JobListener listener = new TelemetryRecorder(TelemetryService.activeController, new TelemetrySettings(1L, "P1", HOST,
                "12345678", SERIAL, true, PrinterModel.UNKNOWN, null, null)).sessionState.jobListener;
            long now = System.currentTimeMillis();
            long first = job("Pyramid", now);
            long second = job("Pyramid", now);
            long cube = job("Cube", now);
            // Two Pyramid jobs, one Cube and one Missing, for which the printer has no file.
            long missing = job("Missing", now);
            // The three calls hand the job in the second position, the first, or both; each leads
            // to a fetch for that job.
            listener.onJobUpdate(null, row(first), null);
            // SIZE /Pyramid.gcode.3mf answers: the file is fetched and imported once, the second job gets the archived file.
            String firstJob = linkedJob(api, first);
            assertTrue(firstJob, firstJob.contains("\"file\":{\"id\":"));
            assertTrue(firstJob, firstJob.contains("\"originalName\":\"Pyramid.gcode.3mf\",\"source\":\"ftps\""));
            // Cuts out the "fileId":N text so the second job can be checked for the same file.
            String fileId = firstJob.substring(firstJob.indexOf("\"fileId\":"), firstJob.indexOf(",\"plateIndex\""));
            listener.onJobUpdate(row(second), null, null);
            listener.onJobUpdate(row(cube), row(cube), null);
            assertTrue(linkedJob(api, second).contains(fileId));
            assertTrue(logged("FTPS: 3MF für Job " + first + " geladen (neu)"));
            assertTrue(logged("FTPS: 3MF für Job " + second + " geladen (schon im Archiv)"));
            // No SIZE for /Cube.gcode.3mf: the listing of /cache/ has cube.3mf.
            assertTrue(linkedJob(api, cube).contains("\"originalName\":\"Cube.3mf\""));
            // No file for the job (as the 5-minute scan runs it): it stays unlinked and waits for the next scan.
            assertEquals(false, scan(importer, printer, missing));
            assertFalse(api.call("GET", "/api/jobs/" + missing, null).body.contains("\"file\":{"));
            // The printer answered, so a missing file does not block retries.
            assertFalse(importer.isRetryBlocked(printer));

            // The next scan finds the printer away: 2 min back-off.
            server.stop();
            assertEquals(false, scan(importer, printer, missing));
            assertTrue(importer.isRetryBlocked(printer));
            assertTrue(logged("FTPS (Drucker 1): ConnectException; nächster Versuch in 2 min (Fehler Nr. 1 in Folge)"));
            // The printer's "ftps" in its status JSON.
            String ftps = TelemetryHelpers.toStateJson(importer.ftpsStatus(1L), System.currentTimeMillis()).toString();
            // nextRetryInS is 119 or 120 because up to a second may pass between the failure and
            // this status time.
            assertTrue(ftps, ftps.matches("\\{\"state\":\"error\",.*\"lastError\":\"ConnectException\",\"nextRetryInS\":1(19|20)}"));
        } finally {
            // Also stops the server when an assertion fails before the stop above.
            server.stop();
        }
    }

    @Test
    public void matchesJobsToProjectsInTheImportFolderByNameAndTime() throws Exception {
        try (ApiServer api = start()) {
            long now = System.currentTimeMillis();
            File dir = (File) new NoArgLambda((byte) 29).getDirectory();
            // The folder the importer scans; sub is one level deep, the deepest it looks.
            new File(dir, "sub").mkdirs();
            // Name equal after normalising, or contained when the job's name has 6 or more characters; modified at most
            // 30 days before the job's start and 1 hour after it; one folder level deep at most.
            long benchy = job("Benchy", now);
            project(new File(dir, "Benchy Boat v2.3mf"), "Benchy Boat").setLastModified(now - 86_400_000L);
            long gear = job("Gear", now);
            // GEAR equals Gear after normalising and sits one level down: linked.
            project(new File(dir, "sub/GEAR.3mf"), "Gear").setLastModified(now);
            long cube = job("Cube", now);
            // Cube has only 4 characters and is not equal to Cubes, so containment does not apply:
            // not linked.
            project(new File(dir, "Cubes.3mf"), "Cubes").setLastModified(now);
            long late = job("Late", now);
            // Modified 2 hours after the start, past the 1-hour limit: not linked.
            project(new File(dir, "Late.3mf"), "Late").setLastModified(now + 7_200_000L);
            long old = job("Old Part", now);
            // Modified 31 days before the start, past the 30-day limit: not linked.
            project(new File(dir, "sub/Old Part.3mf"), "Old Part").setLastModified(now - 31 * 86_400_000L);

            FolderImporter folderImport = new FolderImporter(new Wrapper(new NoArgLambda((byte) 29), (byte) 26), importer(), new TaskRouter((byte) 20));
            // importNewFolders returns the ids of the jobs it linked, here benchy and gear in that
            // order.
            assertEquals(List.of(benchy, gear), folderImport.importNewFolders());
            String linked = api.call("GET", "/api/jobs/" + benchy, null).body;
            assertTrue(linked, linked.contains("\"originalName\":\"Benchy Boat v2.3mf\",\"source\":\"folder\""));
            assertFalse(api.call("GET", "/api/jobs/" + cube, null).body.contains("\"file\":{"));
            assertFalse(api.call("GET", "/api/jobs/" + late, null).body.contains("\"file\":{"));
            assertFalse(api.call("GET", "/api/jobs/" + old, null).body.contains("\"file\":{"));
        }
    }

    @Test
    public void uploadsAProjectForAJobAndRefusesWhatIsNoZip() throws Exception {
        try (ApiServer api = start()) {
            long jobId = job("Pyramid", System.currentTimeMillis());
            // A body that is no ZIP is refused with 400 and an error text.
            Object[] refused = raw(api, "POST", "/api/jobs/" + jobId + "/file", "no zip".getBytes(StandardCharsets.UTF_8));
            assertEquals(400, refused[0]);
            assertTrue(new String((byte[]) refused[1], StandardCharsets.UTF_8).startsWith("Keine gültige 3MF (ZIP)"));
            // A real project is accepted, and the answer is the job's JSON with the file linked.
            // The file takes its name from the name header and has source upload.
            Object[] uploaded = raw(api, "POST", "/api/jobs/" + jobId + "/file", Files.readAllBytes(project(folder.newFile("p.3mf"), "Pyramid").toPath()));
            assertEquals(200, uploaded[0]);
            String job = new String((byte[]) uploaded[1], StandardCharsets.UTF_8);
            assertTrue(job, job.contains("\"name\":\"Pyramid\",\"gcodeFile\":\"Pyramid.gcode.3mf\""));
            assertTrue(job, job.contains("\"originalName\":\"Upload.3mf\",\"source\":\"upload\""));
            // Linking the file also writes a job_file event carrying the job id.
            assertTrue(api.call("GET", "/api/events?type=job_file", null).body.contains("\"jobId\":" + jobId));
        }
    }
}
