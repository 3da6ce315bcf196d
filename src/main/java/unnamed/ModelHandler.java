/*
 * A SAX handler that fills the caller's map and list while the document streams past. An opening
 * object element starts a fresh current object, and vertex, triangle and component elements append
 * to it. The closing element freezes the buffers into a ModelObject stored under the object id.
 * Names are matched on their local part, so prefixed and plain documents read alike. The current
 * object lives in fields, so one instance reads one part at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads one 3MF model part: each object's mesh and components into objects (by object id) and,
 * for the root part, the build items into items. Works with and without namespace processing.
 */
public final class ModelHandler extends DefaultHandler {
    public final boolean isRoot;
    public final List items;
    public final Map objects;
    private String objectId;
    private FloatArrayList vertices;
    private IntArrayList triangles;
    private ArrayList components;

    public ModelHandler(boolean isRoot, List items, Map objects) {
        this.isRoot = isRoot;
        this.items = items;
        this.objects = objects;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        switch (name(localName, qName)) {
            case "object":
                // An object without an id leaves objectId null, so its contents are skipped and
                // nothing is stored for it.
                objectId = attribute(attributes, "id");
                // Reset so a previous object's buffers never carry over; they stay null when the
                // object has no such elements.
                vertices = null;
                triangles = null;
                components = new ArrayList();
                break;
            case "vertex":
                if (objectId != null) {
                    if (vertices == null) {
                        vertices = new FloatArrayList();
                    }
                    // A missing coordinate reads as 0; a non-numeric one throws and ends the
                    // parse.
                    vertices.add(number(attribute(attributes, "x")));
                    vertices.add(number(attribute(attributes, "y")));
                    vertices.add(number(attribute(attributes, "z")));
                }
                break;
            case "triangle":
                if (objectId != null) {
                    if (triangles == null) {
                        triangles = new IntArrayList((byte) 0);
                    }
                    // Indices must be integers: a missing or non-numeric v1, v2 or v3 throws out
                    // of the parse.
                    triangles.add(Integer.parseInt(attribute(attributes, "v1").trim()));
                    triangles.add(Integer.parseInt(attribute(attributes, "v2").trim()));
                    triangles.add(Integer.parseInt(attribute(attributes, "v3").trim()));
                }
                break;
            case "component":
                if (objectId != null) {
                    components.add(new ComponentRef(attribute(attributes, "path"), attribute(attributes, "objectid"),
                            transform(attribute(attributes, "transform"))));
                }
                break;
            case "item":
                if (isRoot) {
                    String printable = attribute(attributes, "printable");
                    // Printable unless the trimmed attribute is "0" or "false" in any case. "
                    // FALSE " gives false, while "1" or no attribute gives true.
                    items.add(new BuildItem(attribute(attributes, "objectid"), transform(attribute(attributes, "transform")),
                            printable == null || !(printable.trim().equals("0") || printable.trim().equalsIgnoreCase("false"))));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (objectId != null && name(localName, qName).equals("object")) {
            // copyOf trims the growable buffer to its used size, since its data array can be
            // longer.
            float[] points = vertices == null ? null : java.util.Arrays.copyOf(vertices.data, vertices.size);
            int[] indices = triangles == null ? null : java.util.Arrays.copyOf(triangles.data, triangles.size);
            objects.put(objectId, new ModelObject(points, indices, components));
            objectId = null;
        }
    }

    /**
     * Without namespace processing localName is empty, so the prefix is cut from qName: "m:vertex"
     * gives "vertex".
     */
    private static String name(String localName, String qName) {
        if (localName != null && !localName.isEmpty()) {
            return localName;
        }
        int colon = qName.indexOf(':');
        return colon < 0 ? qName : qName.substring(colon + 1);
    }

    /** The attribute with this local name, whatever its prefix (e.g. p:path). */
    private static String attribute(Attributes attributes, String localName) {
        for (int i = 0; i < attributes.getLength(); i++) {
            if (name(attributes.getLocalName(i), attributes.getQName(i)).equals(localName)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    private static float number(String text) {
        return text == null ? 0f : Float.parseFloat(text.trim());
    }

    /** The 12 numbers of a 3MF transform; a missing or short one is the identity. */
    private static float[] transform(String text) {
        if (text != null) {
            String[] parts = text.trim().split("\\s+");
            // Exactly 12 parts are read, e.g. "1 0 0 0 1 0 0 0 1 10 20 0". Any other count gives
            // the identity, and a part that is not a number throws.
            if (parts.length == 12) {
                float[] values = new float[12];
                for (int i = 0; i < 12; i++) {
                    values[i] = Float.parseFloat(parts[i]);
                }
                return values;
            }
        }
        // Returns a clone, so callers can change the array without touching the shared identity.
        return ComponentHolder.IDENTITY_TRANSFORM.clone();
    }
}
