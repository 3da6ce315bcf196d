/*
 * Wraps an android.graphics.Path and adds bounds queries, boolean operations, path appends and
 * rounded rectangles. The bounds RectF and the eight-float radii array are allocated lazily and
 * reused, and getBounds and addRoundRect share the same RectF. op and addPath throw
 * UnsupportedOperationException when an input carries no path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public final Path path;
    /**
     * Scratch rectangle shared by getBounds and addRoundRect; each call overwrites its contents.
     */
    public RectF bounds;
    public float[] radii;

    public AndroidPath(Path delegate) {
        this.path = delegate;
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Computes exact bounds into the reused RectF and copies its four edges into a new Stream, so
     * the returned value does not change when the RectF is reused.
     */
    public final Stream getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF bounds = this.bounds;
        this.path.computeBounds(bounds, true);
        return new Stream(bounds.left,
                bounds.top,
                bounds.right, bounds.bottom);
    }

    public final boolean op(
            AndroidPath first,
            AndroidPath second,
            int operation) {
        // Maps operation codes to Path.Op: 0 is difference, 1 intersect, 2 union and 4 reverse
        // difference; any other code, including 3, gives XOR.
        Path.Op op;
        if (operation == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = Path.Op.INTERSECT;
        } else if (operation == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (operation == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }
        // A null first argument fails this instanceof test and is rejected.
        if (!(first instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path firstPath = first.path;
        if (second == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Writes the combined result into this path and returns whether Android could compute it.
        return this.path.op(
                firstPath,
                second.path,
                op
        );
    }

    public static void addPath(AndroidPath contour, AndroidPath path) {
        Path target = contour.path;
        if (path == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // Appends the other path's contours without moving them.
        target.addPath(path.path, /* offset = */ 0, 0);
    }


    public static void addRoundRect(AndroidPath target, final CustomColor roundRect) {
        RectF bounds = target.bounds;
        if (bounds == null) {
            bounds = new RectF();
            target.bounds = bounds;
        }
        // Each corner packs two float bit patterns into one long: the high 32 bits give the x
        // radius and the low 32 bits give the y radius, the pair order Path.addRoundRect reads.
        long topLeft = roundRect.topLeftRadius;
        long topRight = roundRect.topRightRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long bottomLeft = roundRect.bottomLeftRadius;
        bounds.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);

        float[] radii = target.radii;
        // Allocated once and reused. Corners are written top-left, top-right, bottom-right,
        // bottom-left, the order Path.addRoundRect expects.
        if (radii == null) {
            radii = new float[8];
            target.radii = radii;
        }
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));

        Path path = target.path;

        RectF rectF = target.bounds;
        rectF.getClass();
        float[] radiusArray = target.radii;
        radiusArray.getClass();
        // The rectangle is added in counter-clockwise direction.
        path.addRoundRect(rectF, radiusArray, Path.Direction.CCW);

    }
}
