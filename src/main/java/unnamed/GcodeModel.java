/*
 * A mutable holder of three fields; only estimateSize interprets it, and it requires parent to be
 * a List of ExtrusionPath.
 */
package unnamed;

import java.util.List;

/**
 * A node of three values. For a G-code model read by {@link GcodeLayerParser}, limit is the layer
 * count, next the layer skip it was read with, and parent the list of {@link ExtrusionPath}s.
 */
public final class GcodeModel {
    public int limit;
    public int next;
    public Object parent;

    public GcodeModel() {
    }

    public GcodeModel(int limit, int next, Object parent) {
        this.limit = limit;
        this.next = next;
        this.parent = parent;
    }

    /** Bytes the paths take as 32-bit floats and indices. */
    public int estimateSize() {
        int bytes = 0;
        for (ExtrusionPath path : (List<ExtrusionPath>) parent) {
            // Each coords and colors entry counts as 4 bytes; for example, 300 coords and 100
            // colors give 1600 bytes.
            bytes += (path.coords.length + path.colors.length) * 4;
        }
        return bytes;
    }
}
