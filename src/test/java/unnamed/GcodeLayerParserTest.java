/*
 * Tests the layer parser that turns G-code into per-object extrusion paths with flat coordinate
 * and colour arrays. One case checks grouping by object label and tool, and that infill is
 * skipped. The other builds an input too big to keep whole and checks that the parser reads it
 * again, keeping every second layer.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;

import org.junit.Test;

public class GcodeLayerParserTest {
    static GcodeModel parse(String gcode) throws Exception {
        // parseFile takes a supplier of readers rather than one reader, so the parser can open the
        // source again for a second pass.
        return new GcodeLayerParser().parseFile(() -> new BufferedReader(new StringReader(gcode)));
    }

    @Test
    public void groupsSegmentsByObjectAndToolAndSkipsInfill() throws Exception {
        String gcode = String.join("\n",
            "M83",
            "G1 X0 Y0 E1",
            "; CHANGE_LAYER",
            "; FEATURE: Outer wall",
            "; start printing object, unique label id: Cube",
            "G1 X10 Y0 Z0.2 E1",
            "T1",
            "G1 X10 Y10 E1",
            "; FEATURE: Sparse infill",
            "G1 X0 Y10 E1",
            "; stop printing object, unique label id: Cube",
            "; FEATURE: Outer wall",
            "G1 X0 Y0 E1",
            "");
        GcodeModel model = parse(gcode);
        // limit counts the layers found (one CHANGE_LAYER here) and next is the step between kept
        // layers.
        assertEquals(1, model.limit);
        assertEquals(1, model.next);
        List<ExtrusionPath> paths = (List<ExtrusionPath>) model.parent;
        assertEquals(2, paths.size());
        assertEquals("Cube", paths.get(0).name);
        assertEquals(1, paths.get(0).tool);
        // The first path holds only the wall segment printed before T1, from (0,0) to (10,0) at z
        // 0.2, yet reports tool 1. The path after T1 reports tool 2.
        assertArrayEquals(new float[]{0, 0, 0.2f, 10, 0, 0.2f}, paths.get(0).coords, 0f);
        assertArrayEquals(new int[]{0, 1}, paths.get(0).colors);
        assertEquals(2, paths.get(1).tool);
    }

    @Test
    public void rereadsWithALargerLayerSkipWhenTheModelIsTooBig() throws Exception {
        StringBuilder gcode = new StringBuilder("M83\n");
        for (int layer = 1; layer <= 20; layer++) {
            gcode.append("; CHANGE_LAYER\nG1 X0 Y0 Z").append(layer * 0.2f).append('\n');
            for (int i = 1; i <= 1000; i++) {
                gcode.append("G1 X").append(i % 2 == 0 ? 0 : 50).append(" Y").append(i * 0.01f).append(" E0.1\n");
            }
        }
        GcodeModel model = parse(gcode.toString());
        assertEquals(20, model.limit);
        // Twenty layers of 1000 segments each exceed what is kept in one pass, so the parser
        // rereads with a step of 2.
        assertEquals(2, model.next);
        ExtrusionPath plate = ((List<ExtrusionPath>) model.parent).get(0);
        // With no object labels in the input, all geometry falls into one path named "plate".
        assertEquals("plate", plate.name);
        // Ten of the twenty layers, 1000 segments each, two vertices of x,y,z per segment.
        assertEquals(10 * 1000 * 6, plate.coords.length);
        assertEquals(10 * 1000 * 2, plate.colors.length);
    }
}
