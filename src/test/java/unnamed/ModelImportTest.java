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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The 3MF model archive: imports (upload, printer FTPS, import folder), plate meshes and layers, the model library routes. */
@RunWith(RobolectricTestRunner.class)
public class ModelImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Plate 1's G-code: two layers of outer wall. */
    static final String GCODE = "M83\n; CHANGE_LAYER\n; FEATURE: Outer wall\nG1 X0 Y0 Z0.2\nG1 X10 Y0 E1\nG1 X10 Y10 E1\n"
        + "; CHANGE_LAYER\n; FEATURE: Outer wall\nG1 X0 Y0 Z0.4\nG1 X10 Y0 E1\n";

    /** A sliced project titled title: one tetrahedron object on plate 1, with thumbnail and G-code. */
    static File project(File file, String title) throws Exception {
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
        String sliceInfo = "<config><plate><metadata key=\"index\" value=\"1\"/><metadata key=\"prediction\" value=\"600\"/>"
            + "<metadata key=\"weight\" value=\"3.2\"/><object identify_id=\"1\" name=\"Pyramid\"/>"
            + "<filament id=\"1\" type=\"PLA\" color=\"#00AA00\" used_g=\"3.2\" used_m=\"1.1\"/></plate></config>";
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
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

    /** The service with an empty archive (the app graph, and so its database, lives on between tests). */
    static ApiServer start() throws Exception {
        ApiServer api = new ApiServer();
        ServiceLocator.get().database().perform(false, true, connection -> {
            for (String table : new String[]{"plates", "model_files", "models", "jobs", "events"}) {
                QueryStatement delete = ((DatabaseConnection) connection).prepare("DELETE FROM " + table);
                delete.step();
                delete.close();
            }
            return null;
        });
        return api;
    }

    static ThreeMfImporter importer() {
        return (ThreeMfImporter) ServiceLocator.get().threeMfImporter.getValue();
    }

    /** Inserts a job of printer 1 named name, started at startedAt; returns its id. */
    static long job(String name, long startedAt) {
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
            connection.setRequestProperty("name", "Upload.3mf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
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
            ModelImportResult second = importer().importFile(again, "upload", "Pyramid.gcode.3mf", List.of());
            assertTrue(second.alreadyArchived);
            assertEquals(first.id, second.id);
            ModelImportResult other = importer().importFile(project(folder.newFile("c.3mf"), "Other Thing"), "upload", "o.3mf", List.of());

            String list = api.call("GET", "/api/models?q=pyra", null).body;
            assertTrue(list, list.startsWith("{\"total\":1,\"limit\":50,\"offset\":0,\"models\":[{\"id\":" + first.modelId + ",\"title\":\"Pyramid\""));
            assertTrue(list, list.contains("\"thumbnail\":\"/api/models/" + first.modelId + "/files/" + first.id + "/plates/1/thumbnail\""));
            String sorted = api.call("GET", "/api/models?sort=title&limit=1&offset=1", null).body;
            assertTrue(sorted, sorted.startsWith("{\"total\":2,\"limit\":1,\"offset\":1,\"models\":[{\"id\":" + first.modelId + ","));

            assertEquals(200, api.call("PUT", "/api/models/" + first.modelId, "{\"title\":\"Tetra\",\"tags\":[\"Demo\"]}").status);
            String model = api.call("GET", "/api/models/" + first.modelId, null).body;
            assertTrue(model, model.contains("\"title\":\"Tetra\""));
            assertTrue(api.call("GET", "/api/models?tag=demo", null).body.contains("\"total\":1"));

            Object[] download = raw(api, "GET", "/api/models/" + first.modelId + "/files/" + first.id, null);
            assertEquals(200, download[0]);
            assertArrayEquals(bytes, (byte[]) download[1]);
            assertTrue((String) download[2], ((String) download[2]).contains("Pyramid.gcode.3mf"));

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
            Object[] glb = raw(api, "GET", plate + "glb", null);
            for (int i = 0; i < 200 && (int) glb[0] != 200; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                glb = raw(api, "GET", plate + "glb", null);
            }
            assertEquals(200, glb[0]);
            // GLB 2.0: a 12-byte header, a JSON chunk padded to 4 bytes, then the binary chunk (positions, then indices).
            ByteBuffer bytes = ByteBuffer.wrap((byte[]) glb[1]).order(ByteOrder.LITTLE_ENDIAN);
            assertEquals(0x46546C67, bytes.getInt(0));
            assertEquals(2, bytes.getInt(4));
            assertEquals(bytes.capacity(), bytes.getInt(8));
            int jsonLength = bytes.getInt(12);
            assertEquals(0x4E4F534A, bytes.getInt(16));
            assertEquals(0, jsonLength % 4);
            String json = new String((byte[]) glb[1], 20, jsonLength, StandardCharsets.UTF_8);
            assertTrue(json, json.contains("\"accessors\":[{\"bufferView\":0,\"componentType\":5126,\"count\":4,\"type\":\"VEC3\""));
            assertTrue(json, json.contains("{\"bufferView\":1,\"componentType\":5125,\"count\":12,\"type\":\"SCALAR\"}"));
            assertEquals(4 * 3 * 4 + 12 * 4, bytes.getInt(20 + jsonLength));
            assertEquals(0x004E4942, bytes.getInt(24 + jsonLength));
            assertEquals(bytes.capacity(), 28 + jsonLength + 4 * 3 * 4 + 12 * 4);

            assertEquals("PNG-1", new String((byte[]) raw(api, "GET", plate + "thumbnail", null)[1], StandardCharsets.UTF_8));
            byte[] layers = (byte[]) raw(api, "GET", plate + "layers", null)[1];
            String layersJson = new String(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(layers)).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(layersJson, layersJson.contains("\"layers\":2,"));
            assertTrue(layersJson, layersJson.endsWith("\"data\":[{\"z\":0.2,\"t\":0.7,\"p\":[[-500,-500,500,-500,500,500]]},"
                + "{\"z\":0.4,\"t\":0.8,\"p\":[[-500,-500,500,-500]]}]}"));
        }
    }
}
