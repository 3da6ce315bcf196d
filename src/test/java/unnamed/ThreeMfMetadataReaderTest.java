/*
 * Builds small zip archives in a temporary folder, reads them back with
 * ThreeMfMetadataReader.readThreeMfModel and checks the resulting ModelMetadata and plates. The
 * four fixtures refer to each other. Object id 2 appears in the plate 1 model instance, the slice
 * info identify_id and the expected PlateObject, and extruder 2 picks the second project colour.
 * Editing one fixture can therefore break assertions that seem to depend on another. The last test
 * calls the reader's normalizing helpers and parseSliceInfo directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ThreeMfMetadataReaderTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the fixed file names used
     * by the tests never collide.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The blank DesignModelId must not win over DesignId, because the tests expect modelId "777".
     * The single triangle mesh is what makes hasMeshes true. DesignerUserId must be left out of
     * the extra "model" map.
     */
    static final String MODEL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<model unit=\"millimeter\" xmlns=\"http://schemas.microsoft.com/3dmanufacturing/core/2015/02\">\n"
        + " <metadata name=\"Title\">Calibration Cube</metadata>\n"
        + " <metadata name=\"Designer\">Ann</metadata>\n"
        + " <metadata name=\"DesignerUserId\">123</metadata>\n"
        + " <metadata name=\"DesignModelId\"> </metadata>\n"
        + " <metadata name=\"DesignId\">777</metadata>\n"
        + " <metadata name=\"Application\">Slicer 2.0</metadata>\n"
        + " <resources><object id=\"1\" type=\"model\"><mesh><vertices>"
        + "<vertex x=\"0\" y=\"0\" z=\"0\"/><vertex x=\"1\" y=\"0\" z=\"0\"/><vertex x=\"0\" y=\"1\" z=\"0\"/>"
        + "</vertices><triangles><triangle v1=\"0\" v2=\"1\" v3=\"2\"/></triangles></mesh></object></resources>\n"
        + " <build><item objectid=\"1\"/></build>\n"
        + "</model>\n";

    /**
     * Object 2 has a part named PartName, yet the expected plate object is named Cube, so the
     * object's own name is used. Object 4 is reachable only through plate 2 and carries extruder
     * 2.
     */
    static final String MODEL_SETTINGS = "<config>"
        + "<object id=\"2\"><metadata key=\"name\" value=\"Cube\"/><metadata key=\"extruder\" value=\"1\"/>"
        + "<part id=\"1\"><metadata key=\"name\" value=\"PartName\"/></part></object>"
        + "<object id=\"4\"><metadata key=\"name\" value=\"Pin\"/><metadata key=\"extruder\" value=\"2\"/></object>"
        + "<plate><metadata key=\"plater_id\" value=\"1\"/><model_instance><metadata key=\"object_id\" value=\"2\"/></model_instance></plate>"
        + "<plate><metadata key=\"plater_id\" value=\"2\"/><model_instance><metadata key=\"object_id\" value=\"4\"/></model_instance></plate>"
        + "</config>";

    /**
     * Only plate 1 has slice info. Its prediction of 3600.7 is expected as 3600 whole seconds, and
     * its colour "#ff0000" is expected back upper-cased.
     */
    static final String SLICE_INFO = "<config><plate>"
        + "<metadata key=\"index\" value=\"1\"/><metadata key=\"prediction\" value=\"3600.7\"/>"
        + "<metadata key=\"weight\" value=\"12.5\"/><metadata key=\"nozzle_diameters\" value=\"0.4\"/>"
        + "<object identify_id=\"2\" name=\"Cube\"/>"
        + "<filament id=\"1\" type=\"PLA\" color=\"#ff0000\" used_g=\"12.5\" used_m=\"4.1\" tray_info_idx=\"GFA00\"/>"
        + "</plate></config>";

    /**
     * The "unused" key must be dropped from the extra project map. Layer height and nozzle
     * diameter are strings here but are read as numbers: 0.2 and the first nozzle, 0.6.
     */
    static final String PROJECT = "{\"filament_colour\":[\"#00ff00\",\"#0000FF\"],\"filament_type\":[\"PETG\",\"PLA\"],"
        + "\"layer_height\":\"0.2\",\"nozzle_diameter\":[\"0.6\",\"0.6\"],\"printer_model\":\"X1\",\"unused\":1}";

    /** Writes a zip whose entries are given as name, text pairs. */
    static File zip(File file, String... entries) throws IOException {
        // Closing the stream through try-with-resources finishes the archive. Without that the
        // reader would see a truncated zip.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // The arguments alternate between entry name and entry text. An odd count fails at
            // entries[i + 1] with an index error after the earlier entries have been written.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void readsPlatesMetadataAndCardDataOfAProject() throws IOException {
        // Seven entries go in, which the extra "entries" value counts as 7. Plate 1 has a
        // thumbnail and gcode, while plate 2 has only gcode.
        File file = zip(folder.newFile("cube.gcode.3mf"),
            "3D/3dmodel.model", MODEL,
            "Metadata/model_settings.config", MODEL_SETTINGS,
            "Metadata/slice_info.config", SLICE_INFO,
            "Metadata/project_settings.config", PROJECT,
            "Metadata/plate_1.gcode", "G1 X1\n",
            "Metadata/plate_1.png", "png",
            "Metadata/plate_2.gcode", "G1 X1\n");

        ModelMetadata model = ThreeMfMetadataReader.readThreeMfModel(file);

        assertEquals("Calibration Cube", model.title);
        assertEquals("Ann", model.designer);
        assertNull(model.description);
        assertEquals("777", model.modelId);
        // The URL is built from the DesignId value 777, not from the blank DesignModelId.
        assertEquals("https://makerworld.com/models/777", model.modelUrl);
        assertEquals("Slicer 2.0", model.application);
        assertEquals(0.2, model.layerHeightMm, 1e-9);
        assertEquals(0.6, model.nozzleDiameterMm, 1e-9);
        assertTrue(model.hasMeshes);
        assertEquals(2, model.plates.size());

        Plate first = model.plates.get(0);
        assertEquals(1, first.index);
        assertEquals("Metadata/plate_1.png", first.thumbnailEntry);
        assertEquals("Metadata/plate_1.gcode", first.gcodeEntry);
        // The prediction of 3600.7 seconds becomes the Long 3600, not 3601.
        assertEquals(Long.valueOf(3600), first.estTimeS);
        assertEquals(12.5, first.weightG, 1e-9);
        assertEquals(List.of(new PlateFilament(1, "PLA", "#FF0000", 12.5, 4.1, "GFA00")), first.filaments);
        // Plate 1's object, which slice info also lists, has null as its third value. Plate 2's
        // object, known only from model settings, carries 2, the extruder given there.
        assertEquals(List.of(new PlateObject("2", "Cube", null)), first.objects);
        assertEquals(List.of(0.4), first.nozzleDiameters);
        assertEquals(List.of("2"), first.modelObjectIds);

        Plate second = model.plates.get(1);
        // Plate 2 has no png entry and no slice info, so its thumbnail and estimated time stay
        // null rather than being copied from plate 1.
        assertNull(second.thumbnailEntry);
        assertNull(second.estTimeS);
        assertEquals(List.of(new PlateObject("4", "Pin", 2)), second.objects);
        // No slice info for plate 2: its filament comes from the project colour of extruder 2.
        assertEquals(List.of(new PlateFilament(2, "PLA", "#0000FF")), second.filaments);

        Map<String, Object> extra = model.extra;
        Map<?, ?> metadata = (Map<?, ?>) extra.get("model");
        assertTrue(metadata.containsKey("Title"));
        assertFalse(metadata.containsKey("DesignerUserId"));
        // Only the five known project keys are kept, in a fixed order that differs from the file's
        // order. Colours keep their case here, unlike the plate filaments.
        assertEquals("{\"printer_model\":\"X1\",\"filament_type\":[\"PETG\",\"PLA\"],\"filament_colour\":[\"#00ff00\",\"#0000FF\"],"
            + "\"nozzle_diameter\":[\"0.6\",\"0.6\"],\"layer_height\":\"0.2\"}", extra.get("project").toString());
        // Colours and types are paired by list position, with ids counted from 1, so the second
        // pair gets id 2.
        assertEquals("[{\"id\":1,\"color\":\"#00ff00\",\"type\":\"PETG\"},{\"id\":2,\"color\":\"#0000FF\",\"type\":\"PLA\"}]",
            extra.get("projectFilaments").toString());
        assertEquals("7", extra.get("entries").toString());
    }

    @Test
    public void missingOrBrokenEntriesFallBackToDefaults() throws IOException {
        // A Title of only whitespace must come out as a null title. Having no resources section
        // must give hasMeshes false.
        String flatModel = "<model><metadata name=\"Title\"> </metadata></model>";
        // Unparseable project JSON leaves out the "project" key instead of throwing. The lone
        // plate_3.png still creates a plate, numbered 3 from its entry name, without gcode.
        ModelMetadata thumbnailOnly = ThreeMfMetadataReader.readThreeMfModel(zip(folder.newFile("a.3mf"),
            "3D/3dmodel.model", flatModel,
            "Metadata/project_settings.config", "{broken",
            "Metadata/plate_3.png", "png"));
        assertNull(thumbnailOnly.title);
        assertFalse(thumbnailOnly.hasMeshes);
        assertFalse(thumbnailOnly.extra.containsKey("project"));
        assertEquals(1, thumbnailOnly.plates.size());
        assertEquals(3, thumbnailOnly.plates.get(0).index);
        assertNull(thumbnailOnly.plates.get(0).gcodeEntry);

        // With no plate entries and no model content, the plate list is empty rather than null.
        ModelMetadata empty = ThreeMfMetadataReader.readThreeMfModel(zip(folder.newFile("b.3mf"), "3D/3dmodel.model", flatModel));
        assertTrue(empty.plates.isEmpty());

        // An object made only of a component reference still counts as having meshes. Unlike the
        // empty model above, it gets a default plate numbered 1 even though no plate entries
        // exist.
        String withComponent = "<model><resources><object id=\"5\"><components><component objectid=\"1\"/></components></object></resources></model>";
        ModelMetadata component = ThreeMfMetadataReader.readThreeMfModel(zip(folder.newFile("c.3mf"), "3D/3dmodel.model", withComponent));
        assertTrue(component.hasMeshes);
        assertEquals(1, component.plates.get(0).index);
    }

    @Test
    public void normalizesColoursNamesAndPrefixedAttributes() throws Exception {
        // The leading space is trimmed, the '#' is added and the digits are upper-cased.
        assertEquals("#FF8800", ThreeMfMetadataReader.normalizeHexColor(" ff8800"));
        // The substring leaves "#00ff00", so only six-digit input is checked here.
        assertEquals("#00FF00", ThreeMfMetadataReader.normalizeHexColor("#00ff00FF".substring(0, 7)));
        // The three-digit short form is rejected, and so are non-hex digits.
        assertNull(ThreeMfMetadataReader.normalizeHexColor("#abc"));
        assertNull(ThreeMfMetadataReader.normalizeHexColor("zz8800"));
        // Accents are folded, letters are lower-cased, and both ".gcode.3mf" and ".3mf" are
        // stripped. Spaces and punctuation are dropped, so "My Part (2).3mf" becomes "mypart2".
        assertEquals("cafe", ThreeMfMetadataReader.normalizeModelName("Café.gcode.3mf"));
        assertEquals("mypart2", ThreeMfMetadataReader.normalizeModelName("My Part (2).3mf"));

        // Namespace-prefixed elements and attributes are matched by their local names. The second,
        // unprefixed plate has no index metadata at all.
        List<ModelPlate> plates = ThreeMfMetadataReader.parseSliceInfo(
            "<p:config xmlns:p=\"urn:x\"><p:plate><p:metadata p:key=\"index\" p:value=\"4\"/></p:plate><plate/></p:config>");
        assertEquals(4, plates.get(0).index);
        // A plate without an index is numbered after the plates before it.
        assertEquals(2, plates.get(1).index);
        assertTrue(plates.get(1).nozzleDiameters.isEmpty());
    }
}
