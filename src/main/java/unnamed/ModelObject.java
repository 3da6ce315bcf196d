/*
 * Built by ModelHandler when an object element closes, with the arrays trimmed to their used
 * length and the handler's component list stored as is.
 */
package unnamed;

import java.util.List;

/**
 * A 3MF object: its mesh (x,y,z triples and vertex index triples, both null without a mesh) and
 * its components (ComponentRef).
 */
public final class ModelObject {
    public final float[] vertices;
    public final int[] triangles;
    public final List components;

    public ModelObject(float[] vertices, int[] triangles, List components) {
        this.vertices = vertices;
        this.triangles = triangles;
        this.components = components;
    }
}
