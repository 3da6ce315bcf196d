/*
 * Tests the layer parser that builds 2-D wall polylines per layer, the header layer count, an
 * estimated print time and layer sampling under a point limit. The shared fixture covers relative
 * extrusion, travel, infill, a layer change and a clockwise arc.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Test;

public class GcodeParserTest {
    static final String GCODE = String.join("\n",
        "; HEADER_BLOCK_START",
        "; total layer number: 2",
        "; HEADER_BLOCK_END",
        "M83",
        "G90",
        "G1 X0 Y0 F6000",
        "; CHANGE_LAYER",
        "; Z_HEIGHT: 0.2",
        "; FEATURE: Outer wall",
        "G1 X10 Y0 E0.5",
        "G1 X10 Y10 E0.5 ; second wall move",
        "G1 X20 Y20",
        "; FEATURE: Sparse infill",
        "G1 X30 Y20 E0.5",
        "; CHANGE_LAYER",
        "; Z_HEIGHT: 0.4",
        "; FEATURE: Inner wall",
        "G2 X30 Y30 I0 J5 E1",
        "");

    static ParsedLayers parse(String gcode, int pointLimit) {
        // pointLimit caps how many points are kept; when the input exceeds it, the parser keeps
        // only some layers and reports the step in layerStride.
        return new GcodeParser(pointLimit).parse(new BufferedReader(new StringReader(gcode)));
    }

    @Test
    public void readsLayersWallPathsArcsAndPrintTime() {
        ParsedLayers parsed = parse(GCODE, 1000);
        assertEquals(Integer.valueOf(2), parsed.headerTotalLayers);
        assertEquals(1, parsed.layerStride);
        assertEquals(2, parsed.layers.size());

        LayerPath first = parsed.layers.get(0);
        assertEquals(0.2f, first.z, 0f);
        // Relative extrusion: each wall move extrudes, so both join one path; travel and infill do not draw.
        assertEquals(1, first.polylines.size());
        // The travel to (20,20) and the infill move do not extend the path, so one polyline holds
        // the three wall points.
        assertArrayEquals(new float[]{0, 0, 10, 0, 10, 10}, first.polylines.get(0), 0f);
        // 10 + 10 + 14.14 + 10 mm at 100 mm/s.
        assertEquals(0.4414f, first.t, 1e-3f);

        LayerPath second = parsed.layers.get(1);
        assertEquals(0.4f, second.z, 0f);
        float[] arc = second.polylines.get(0);
        // A half circle of radius 5 (15.7 mm) in 16 segments, clockwise through x = 25.
        assertEquals(34, arc.length);
        assertEquals(30f, arc[32], 1e-4f);
        assertEquals(30f, arc[33], 1e-4f);
        assertEquals(25f, arc[16], 1e-4f);
        assertEquals(25f, arc[17], 1e-4f);
    }

    @Test
    public void absoluteExtrusionDrawsOnlyOnIncreaseAndSamplingKeepsEveryNthLayer() {
        // In absolute mode E rises to 1 and then 2, so both moves draw. G92 resets E to 0, so E1
        // rises again and draws. E0.5 is lower, so the move to x 20 is not drawn.
        String absolute = "M82\n; CHANGE_LAYER\n; FEATURE: Outer wall\nG1 X5 E1\nG1 X10 E2\nG92 E0\nG1 X15 E1\nG1 X20 E0.5\n";
        LayerPath layer = parse(absolute, 1000).layers.get(0);
        assertEquals(1, layer.polylines.size());
        assertArrayEquals(new float[]{0, 0, 5, 0, 10, 0, 15, 0}, layer.polylines.get(0), 0f);

        // A limit of 10 points forces a step of 2. Both layers stay in the list with their
        // heights, but only the second keeps its polylines.
        ParsedLayers sampled = parse(GCODE, 10);
        assertEquals(2, sampled.layerStride);
        assertTrue(sampled.layers.get(0).polylines.isEmpty());
        assertEquals(0.2f, sampled.layers.get(0).z, 0f);
        assertEquals(1, sampled.layers.get(1).polylines.size());
    }
}
