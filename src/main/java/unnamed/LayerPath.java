/*
 * An immutable holder for one layer. Each float array in polylines holds alternating x and y
 * values, so an array of length 6 is a polyline of three points.
 */
package unnamed;

import java.util.List;

/** One G-code layer: its height, its print time in seconds and its extrusion polylines (flat x,y pairs). */
public final class LayerPath {
    public final float z;
    public final float t;
    public final List<float[]> polylines;

    public LayerPath(float z, float t, List<float[]> polylines) {
        this.z = z;
        this.t = t;
        this.polylines = polylines;
    }
}
