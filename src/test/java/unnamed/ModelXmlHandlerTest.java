/*
 * Feeds a small 3MF model document through ThreeMfMetadataReader.parseXml with a ModelXmlHandler,
 * which fills the given item list and the object map keyed by object id. It then checks what is
 * kept from bad input: unreadable numbers, triangle indices past the vertex list and a transform
 * that is too short.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Test;

public class ModelXmlHandlerTest {
    @Test
    public void readsMeshesComponentsAndBuildItems() throws Exception {
        // Object 1 has a vertex with z="bad" and a triangle with v2="x". Object 2 has one vertex
        // but a triangle naming indices 1 and 2. Item 3's transform has two numbers where the
        // component's has twelve.
        String xml = "<model><resources>"
            + "<object id=\"1\"><mesh><vertices><vertex x=\"0\" y=\"0\" z=\"0\"/><vertex x=\"1.5\" y=\"0\" z=\"0\"/>"
            + "<vertex x=\"0\" y=\"2\" z=\"bad\"/></vertices><triangles><triangle v1=\"0\" v2=\"1\" v3=\"2\"/>"
            + "<triangle v1=\"0\" v2=\"x\" v3=\"2\"/></triangles></mesh></object>"
            + "<object id=\"2\"><mesh><vertices><vertex x=\"0\" y=\"0\" z=\"0\"/></vertices>"
            + "<triangles><triangle v1=\"0\" v2=\"1\" v3=\"2\"/></triangles></mesh></object>"
            + "<object id=\"3\"><components><component p:path=\"/3D/Objects/a.model\" objectid=\"7\" "
            + "transform=\"1 0 0 0 1 0 0 0 1 10 20 30\"/></components></object>"
            + "</resources><build><item objectid=\"3\" transform=\"1 2\" printable=\"0\"/><item objectid=\"1\"/></build></model>";
        ArrayList<ItemRef> items = new ArrayList<>();
        LinkedHashMap<String, MeshObject> objects = new LinkedHashMap<>();
        ThreeMfMetadataReader.parseXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)),
            new ModelXmlHandler(true, items, objects));

        MeshObject mesh = objects.get("1");
        // The unreadable z of the third vertex reads as 0, so the flat array still holds three
        // whole x,y,z triples.
        assertArrayEquals(new float[]{0, 0, 0, 1.5f, 0, 0, 0, 2, 0}, mesh.vertices, 0f);
        // The triangle with an unreadable index is left out.
        assertArrayEquals(new int[]{0, 1, 2}, mesh.triangles);
        // A triangle that points past the vertices drops the whole mesh.
        assertNull(objects.get("2").vertices);
        assertNull(objects.get("2").triangles);

        LabeledFloats component = objects.get("3").components.get(0);
        assertEquals("/3D/Objects/a.model", component.key);
        assertEquals("7", component.label);
        // The component's twelve transform numbers are kept in order, and index 11, the last one,
        // is 30.
        assertEquals(30f, component.values[11], 0f);

        assertEquals(2, items.size());
        assertEquals("3", items.get(0).objectId);
        // A transform of only two numbers becomes null rather than being padded.
        assertNull(items.get(0).transform);
        // printable="0" gives false, while the second item, which has no printable attribute,
        // defaults to true.
        assertFalse(items.get(0).printable);
        assertTrue(items.get(1).printable);
    }
}
