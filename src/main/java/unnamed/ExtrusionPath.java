/*
 * Holds one object's extrusion for one tool as flat arrays. The constructor stores the arrays
 * exactly as given, without copying or checking their lengths.
 */
package unnamed;

/**
 * The extrusion of one object with one tool: vertices as x,y,z floats and line segments as pairs
 * of vertex indices. tool is 1-based.
 */
public final class ExtrusionPath {
    public final String name;
    public final int tool;
    public final float[] coords;
    public final int[] colors;

    public ExtrusionPath(String name, int tool, float[] coords, int[] colors) {
        this.name = name;
        this.tool = tool;
        this.coords = coords;
        this.colors = colors;
    }
}
