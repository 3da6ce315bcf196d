/*
 * Keeps the arrays and the component list exactly as passed. Vertex i occupies floats 3i to 3i+2,
 * and each triangle is three consecutive entries of triangles.
 */
package unnamed;

import java.util.List;

/**
 * An object of a 3MF model: its mesh as x,y,z vertex floats and triangle vertex indices (both null
 * when it has no valid mesh) and its components.
 */
public final class MeshObject {
    public final float[] vertices;
    public final int[] triangles;
    public final List<LabeledFloats> components;

    public MeshObject(float[] vertices, int[] triangles, List<LabeledFloats> components) {
        this.vertices = vertices;
        this.triangles = triangles;
        this.components = components;
    }
}
