/*
 * Immutable counts from writing one plate's GLB, read when the plate is marked ready.
 */
package unnamed;

/**
 * What writing a plate's GLB produced: the number of meshes, vertices and triangles written.
 */
public final class wp3 {
    public final int meshes;
    public final int vertices;
    public final int triangles;

    public wp3(int meshes, int vertices, int triangles) {
        this.meshes = meshes;
        this.vertices = vertices;
        this.triangles = triangles;
    }
}
