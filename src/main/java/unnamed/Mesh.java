/*
 * Flat mesh arrays: vertex i lies at vertices[3i], [3i+1] and [3i+2], and each consecutive three
 * ints of indices name one triangle's vertices by that i. index is boxed, so it can be null.
 */
package unnamed;

/**
 * The triangles of one build item in build coordinates: three floats per vertex and three vertex
 * indices per triangle, with the item's object id, name and plate index.
 */
public final class Mesh {
    public final String objectId;
    public final String name;
    public final Integer index;
    public final float[] vertices;
    public final int[] indices;

    public Mesh(String objectId, String name, Integer index, float[] vertices, int[] indices) {
        this.objectId = objectId;
        this.name = name;
        this.index = index;
        this.vertices = vertices;
        this.indices = indices;
    }
}
