/*
 * Builds small 3MF archives with ThreeMfMetadataReaderTest.zip and checks PlateJsonExporter in
 * three ways: the gzipped layer JSON it writes for a plate, its reuse of a cached file, and the
 * messages it refuses plates with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlateJsonExporterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesCentredLayerJsonAndReusesTheCache() throws Exception {
        File archive = ThreeMfMetadataReaderTest.zip(folder.newFile("p.3mf"), "Metadata/plate_1.gcode", GcodeParserTest.GCODE);
        File cache = new File(folder.getRoot(), "cache");

        // The cache file name joins the format version, the 42 passed in, plate 1 and the
        // 1000-point limit. The filaments text is spliced into the JSON exactly as given, leading
        // space included.
        File out = PlateJsonExporter.getOrCreateLayerJson(archive, 42L, 1, " [{\"id\":1}]", cache, 1000);
        assertEquals("layers-v1-42-1-1000.json.gz", out.getName());
        String json;
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(out))) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Bounds of 0..30 on both axes give the centre 15,15 and rMax √(15²+15²) ≈ 21.21. Points
        // are stored relative to the centre in units of 0.01, so x=0 becomes (0−15)/0.01 = −1500
        // and x=10 becomes −500.
        assertTrue(json, json.startsWith("{\"version\":1,\"plate\":1,\"source\":\"gcode\",\"unit\":0.01,\"layers\":2,\"layerStride\":1,"
            + "\"points\":20,\"maxPoints\":1000,\"headerTotalLayers\":2,\"center\":[15.0,15.0],"
            + "\"bounds\":{\"minX\":0.0,\"maxX\":30.0,\"minY\":0.0,\"maxY\":30.0},\"rMax\":21.21,\"height\":0.4,"
            + "\"filaments\": [{\"id\":1}],\"data\":[{\"z\":0.2,\"t\":0.4,\"p\":[[-1500,-1500,-500,-1500,-500,-500]]},{\"z\":0.4,"));
        assertTrue(json.endsWith(",1500,1500]]}]}"));
        JsonObjectNode parsed = JsonNodes.asObject(ThreeMfMetadataReader.JSON_PARSER.parse(json));
        assertEquals(2, ((JsonArrayNode) parsed.get("data")).size());

        // A cache file newer than its archive is reused. The second call, even without filaments,
        // returns that file and leaves its modification time as set here.
        out.setLastModified(archive.lastModified() + 10_000);
        long written = out.lastModified();
        assertEquals(out, PlateJsonExporter.getOrCreateLayerJson(archive, 42L, 1, null, cache, 1000));
        assertEquals(written, out.lastModified());
    }

    @Test
    public void refusesPlatesWithoutGcodeLayersOrWalls() throws Exception {
        // Plate 1 has no G-code entry at all. Plate 2 has a move but no CHANGE_LAYER marker. Plate
        // 3's only layer is sparse infill without walls.
        File archive = ThreeMfMetadataReaderTest.zip(folder.newFile("q.3mf"),
            "Metadata/plate_2.gcode", "G1 X1 E1\n",
            "Metadata/plate_3.gcode", "; CHANGE_LAYER\n; FEATURE: Sparse infill\nG1 X5 E1\n");
        File out = new File(folder.getRoot(), "out.json.gz");
        String[] expected = {"Plate 1 ohne G-Code (keine Druckdatei)", "Plate 2: G-Code ohne Schichten", "Plate 3: keine Wände im G-Code"};
        for (int plate = 1; plate <= 3; plate++) {
            try {
                // Each case must throw PlateExportException before fail() is reached, with a
                // message naming the plate and the reason.
                PlateJsonExporter.writePlateJson(archive, plate, null, 1000, out);
                fail();
            } catch (PlateExportException e) {
                assertEquals(expected[plate - 1], e.getMessage());
            }
        }
    }
}
