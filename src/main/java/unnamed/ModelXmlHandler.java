/*
 * Receives SAX events for a model document and fills two caller-owned containers: build items go
 * into items, and each object id maps to a MeshObject in objects. An object start tag resets the
 * per-object state (currentObjectId, currentMesh, currentTriangles, components); mesh, vertex,
 * triangle and component tags then add to it; the object end tag validates the triangles, builds
 * the MeshObject and clears currentObjectId. Tag names are matched after passing qName through
 * i05.L0 with ':'.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects the objects, meshes, components and build items of a 3MF model.
 */
public final class ModelXmlHandler extends DefaultHandler {

    /**
     * When false, item tags are ignored and items stays untouched.
     */
    public final boolean parseItems;
    public final ArrayList items;
    /**
     * LinkedHashMap keeps insertion order; a repeated object id replaces the stored MeshObject but
     * keeps its original position.
     */
    public final LinkedHashMap objects;
    /**
     * Set by an object start tag and cleared once its MeshObject is stored; while it is null an
     * object end tag stores nothing.
     */
    public String currentObjectId;
    public qa0 currentMesh;
    public GrowableIntList currentTriangles;
    public ArrayList components;

    public ModelXmlHandler(final boolean parseItems, final ArrayList items, final LinkedHashMap objects) {
        this.parseItems = parseItems;
        this.items = items;
        this.objects = objects;
        // Starts as an empty list, so component tags seen before any object still have a list to
        // go into.
        this.components = new ArrayList<>();
    }

    @Override
    public final void endElement(final String uri, final String localName, final String qName) {
        Set set = ThreeMfMetadataReader.IGNORED_METADATA_KEYS;
        if (i05.L0(qName, ':').equals("object")) {
            final String currentObjectId = this.currentObjectId;
            if (currentObjectId != null) {
                final qa0 mesh = this.currentMesh;
                // vertexCount is mesh.j divided by 3, or 0 with no mesh; for example j = 9 gives
                // 3, so only indexes 0, 1 and 2 pass the check below.
                final int vertexCount = (mesh != null ? mesh.j : 0) / 3;
                final GrowableIntList triangles = this.currentTriangles;

                // Triangles and vertices are kept only when every index points at an existing vertex.
                int[] trianglesArray;
                valid:
                {
                    invalid:
                    {
                        if (triangles != null) {
                            // Copies only the first size entries of the values array; with no
                            // triangle list at all, both arrays of the object end up null.
                            trianglesArray = Arrays.copyOf(triangles.values, triangles.size);
                            for (final int vertexIndex : trianglesArray) {
                                // A single index that is negative or at least vertexCount discards
                                // every triangle of the object, not just the offending one.
                                if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                    break invalid;
                                }
                            }

                            break valid;
                        }
                    }

                    trianglesArray = null;
                }

                final qa0 meshForVertices = this.currentMesh;
                float[] verticesArray;
                if (meshForVertices != null) {
                    verticesArray = Arrays.copyOf((float[]) meshForVertices.k, meshForVertices.j);
                    // Vertices are dropped together with invalid or absent triangles, so a
                    // MeshObject never pairs vertices with a null triangle array.
                    if (trianglesArray == null) {
                        verticesArray = null;
                    }
                } else {
                    verticesArray = null;
                }

                // The components list goes through CollectionSorter.toList before storing; the
                // next object start replaces it with a fresh list.
                final List componentList = CollectionSorter.toList(this.components);
                final MeshObject result = new MeshObject(verticesArray, trianglesArray, componentList);
                this.objects.put(currentObjectId, result);
                // Clearing the id keeps a stray second object end tag from storing the object
                // again.
                this.currentObjectId = null;
            }
        }
    }

    @Override
    public final void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
        final Set ignoredMetadataKeys = ThreeMfMetadataReader.IGNORED_METADATA_KEYS;
        switch (i05.L0(qName, ':')) {
            case "object" -> {
                // If getAttributeValue returns null here, the object's content is still collected
                // but endElement stores nothing for it.
                this.currentObjectId = ThreeMfMetadataReader.getAttributeValue(attributes, "id");
                this.currentMesh = null;
                this.currentTriangles = null;
                this.components = new ArrayList<>();
            }
            case "mesh" -> {
                // Each mesh tag starts new vertex and triangle containers, discarding any earlier
                // mesh in the same object.
                this.currentMesh = new qa0();
                this.currentTriangles = new GrowableIntList((byte) 0);
            }
            case "vertex" -> {
                if (this.currentMesh != null) {
                    final qa0 currentMesh = this.currentMesh;
                    final String attributeValue = ThreeMfMetadataReader.getAttributeValue(attributes, "x");

                    // Each coordinate defaults to 0 when its attribute is absent or DoubleParser
                    // returns null, and x, y and z go to currentMesh.b in that order.
                    float floatValue = 0.0F;
                    Float floatValue1;
                    if (attributeValue != null) {
                        floatValue1 = DoubleParser.parseFloatOrNull(attributeValue);
                    } else {
                        floatValue1 = null;
                    }

                    float xFloat;
                    if (floatValue1 != null) {
                        xFloat = (float) floatValue1;
                    } else {
                        xFloat = 0.0F;
                    }

                    currentMesh.b(xFloat);
                    final String yText = ThreeMfMetadataReader.getAttributeValue(attributes, "y");

                    float yFloat;
                    Float yBoxed;
                    if (yText != null) {
                        yBoxed = DoubleParser.parseFloatOrNull(yText);
                    } else {
                        yBoxed = null;
                    }

                    if (yBoxed != null) {
                        yFloat = (float) yBoxed;
                    } else {
                        yFloat = 0.0F;
                    }

                    currentMesh.b(yFloat);
                    final String zText = ThreeMfMetadataReader.getAttributeValue(attributes, "z");

                    Float zBoxed;
                    if (zText != null) {
                        zBoxed = DoubleParser.parseFloatOrNull(zText);
                    } else {
                        zBoxed = null;
                    }

                    if (zBoxed != null) {
                        floatValue = (float) zBoxed;
                    }

                    currentMesh.b(floatValue);
                }
            }
            case "triangle" -> {
                if (this.currentTriangles != null) {
                    final GrowableIntList currentTriangles = this.currentTriangles;
                    final String v1Text = ThreeMfMetadataReader.getAttributeValue(attributes, "v1");

                    Integer v1;
                    if (v1Text != null) {
                        v1 = IntParser.parseIntOrNull(10, v1Text);
                    } else {
                        v1 = null;
                    }

                    final String v2Text = ThreeMfMetadataReader.getAttributeValue(attributes, "v2");

                    Integer v2;
                    if (v2Text != null) {
                        v2 = IntParser.parseIntOrNull(10, v2Text);
                    } else {
                        v2 = null;
                    }

                    final String v3Text = ThreeMfMetadataReader.getAttributeValue(attributes, "v3");

                    Integer v3;
                    if (v3Text != null) {
                        v3 = IntParser.parseIntOrNull(10, v3Text);
                    } else {
                        v3 = null;
                    }

                    // A triangle is added only when all three indexes parse in base 10; otherwise
                    // the whole triangle is skipped, so the list only ever grows by three.
                    if (v1 != null && v2 != null && v3 != null) {
                        currentTriangles.add(v1);
                        currentTriangles.add(v2);
                        currentTriangles.add(v3);
                    }
                }
            }
            case "component" -> {
                final String path = ThreeMfMetadataReader.getAttributeValue(attributes, "path");
                final String objectId = ThreeMfMetadataReader.getAttributeValue(attributes, "objectid");
                // Components are appended to whichever list is current; a missing objectid becomes
                // the empty string and the transform text is handed to pv1.V.
                components.add(new LabeledFloats(
                    path,
                    objectId != null ? objectId : "",
                    pv1.V(ThreeMfMetadataReader.getAttributeValue(attributes, "transform"))
                ));
            }
            case "item" -> {
                if (this.parseItems) {
                    final String objectId = ThreeMfMetadataReader.getAttributeValue(attributes, "objectid");
                    // Items use the same objectid fallback and transform handling; the third
                    // argument is the negation of pv1.h on the printable attribute and "0".
                    final ItemRef itemRef = new ItemRef(objectId != null ? objectId : "",
                        pv1.V(ThreeMfMetadataReader.getAttributeValue(attributes, "transform")),
                        !pv1.h(ThreeMfMetadataReader.getAttributeValue(attributes, "printable"), "0"));
                    this.items.add(itemRef);
                }
            }
            default -> {
            }
        }
    }
}
