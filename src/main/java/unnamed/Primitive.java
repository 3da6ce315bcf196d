/*
 * Groups one mesh primitive's arrays with its draw mode and material index. positions holds three
 * floats per vertex, so n vertices take 3n entries, and indices point at those vertices. The
 * arrays are stored by reference as given.
 */
package unnamed;

/**
 * One triangle list of a mesh: flat x, y, z positions, vertex indices, the glTF draw mode
 * (4 = triangles) and the index of its material.
 */
public final class Primitive {
    public final float[] positions;
    public final int[] indices;
    public final int mode;
    public final int material;

    public Primitive(float[] positions, int[] indices, int mode, int material) {
        this.positions = positions;
        this.indices = indices;
        this.mode = mode;
        this.material = material;
    }
}
