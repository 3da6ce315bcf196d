/*
 * Keeps mutable state for one read at a time. The G-code reader feeds moves through extrusionDelta
 * and addPoint, ends a drawn segment with flushPath and ends a layer with flushLayer. Finished
 * paths collect in layerPaths until flushLayer packs them into a LayerPath and clears them.
 * hasDefaultPlate is set by the 3MF handler when it meets geometry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Running state of a read. For the 3MF metadata read it holds whether the model has geometry of
 * its own; for the G-code reader of {@link GcodeParser} it holds the machine position, extrusion and
 * feed state, the path being drawn and the layers finished so far.
 */
public final class ParseState {
    public boolean hasDefaultPlate;

    public final ArrayList<LayerPath> layers = new ArrayList<>();
    public boolean layerStarted;
    /**
     * NaN means no layer height was given yet, so flushLayer falls back to posZ.
     */
    public float layerZ = Float.NaN;
    public double printTime;
    public String featureName = "";
    public boolean drawable;
    public Integer totalLayers;
    public double feedRate = 1800.0;
    public boolean absolutePositioning = true;
    public boolean absoluteExtrusion = true;
    /**
     * The last absolute E value, which the next delta is measured from.
     */
    public double extruderOffset;
    public float posX;
    public float posY;
    public float posZ;

    private final List<float[]> layerPaths = new ArrayList<>();
    /**
     * Flat x,y pairs. It starts with room for 32 points and doubles when full.
     */
    private float[] path = new float[64];
    private int pathSize;

    /**
     * Returns the filament fed by a move with this E value and advances the extruder position. In
     * absolute mode the delta is measured from the last position (or the G92 value); in relative
     * mode E is the delta itself. A move without E feeds nothing.
     */
    public double extrusionDelta(Double e) {
        if (e == null) {
            return 0.0;
        }
        if (!absoluteExtrusion) {
            return e;
        }
        // For example, an offset of 10.0 and E of 12.5 give 2.5 and move the offset to 12.5. A
        // retraction to 12.0 then gives -0.5.
        double delta = e - extruderOffset;
        extruderOffset = e;
        return delta;
    }

    /** Extends the current path to (x, y), starting it at the current position when it is empty. */
    public void addPoint(float x, float y) {
        // Uses posX and posY as the start, so the caller must add the point before it moves the
        // position to the new target.
        if (pathSize == 0) {
            append(posX, posY);
        }
        append(x, y);
    }

    private void append(float x, float y) {
        if (pathSize + 2 > path.length) {
            path = Arrays.copyOf(path, path.length * 2);
        }
        path[pathSize++] = x;
        path[pathSize++] = y;
    }

    /** Ends the current path; a path with at least two points joins the current layer. */
    public void flushPath() {
        // Four floats are two points, so a path holding only its start point is dropped.
        if (pathSize >= 4) {
            // Copied at its used length so the buffer can be reused for the next path.
            layerPaths.add(Arrays.copyOf(path, pathSize));
        }
        pathSize = 0;
    }

    /** Ends the current layer at its Z (the tool height when no Z_HEIGHT comment gave one). */
    public void flushLayer() {
        float z = Float.isNaN(layerZ) ? posZ : layerZ;
        // layerPaths is copied because it is cleared right after. printTime is stored as the
        // running total at this point.
        layers.add(new LayerPath(z, (float) printTime, new ArrayList<>(layerPaths)));
        layerPaths.clear();
    }
}
