/*
 * Draws a group of child vector nodes under one transform and an optional clip path, and tracks
 * whether all children share one RGB tint. The draw method rebuilds the 4x4 matrix (translate to
 * pivot plus translation, rotate, scale, translate back) only while transformDirty is set, and
 * rebuilds pathPaint from pathData only while pathDirty is set. It then saves the canvas state and
 * duration, applies the matrix and clip, draws children in list order and restores both in a
 * finally block. insertChild wires each child's invalidator to this group's callback and folds the
 * child's colors into uniformTint and tint.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup extends VNode {
    public final ArrayList children = new ArrayList();
    /**
     * Starts true; nothing in this class sets it back to true once a differing color or non-solid
     * brush has cleared it.
     */
    public boolean uniformTint = true;
    public long tint = AlphaColors.UNSPECIFIED;
    public List pathData;
    /**
     * Starts true so the first draw builds the path; draw clears it even when pathData is empty.
     */
    public boolean pathDirty;
    /**
     * Handed to every inserted child as its invalidator, so child changes report back through this
     * group.
     */
    public final ChangeListener callback;
    public Callback2 invalidator;
    public String name;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public float[] matrix;
    /**
     * Starts true so the first draw allocates or resets the matrix; draw clears it after
     * rebuilding.
     */
    public boolean transformDirty;
    /**
     * Created lazily on the first non-empty path build and reused afterwards.
     */
    public AndroidPath pathPaint;

    public VectorGroup() {
        int i = IntConstants.DEFAULT;
        // With empty path data, draw builds no path and applies no clip.
        this.pathData = EmptyListHolder.INSTANCE;
        this.pathDirty = true;
        this.callback = new ChangeListener(this, (byte) 1);
        this.name = "";
        // Unit scale together with zero rotation, pivot and translation yields an identity matrix.
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.transformDirty = true;
    }

    @Override
    public final void draw(DrawContext context) {
        int index = 0;
        // The existing array is reset to identity rather than reallocated, so repeated rebuilds
        // allocate nothing.
        if (this.transformDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixUtils.identity();
                this.matrix = matrix;
            } else {
                MatrixUtils.setIdentity(matrix);
            }
            // Moving to the pivot first and back at the end makes rotation and scaling happen
            // about the pivot: M = T(translation + pivot) · R · S · T(-pivot).
            MatrixUtils.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float degrees = this.rotation;
            // Post-multiplies by a z-axis rotation by mixing columns 0 and 1; at 90 degrees sin is
            // 1 and cos is 0, so elements 0–3 take the old 4–7 and elements 4–7 take the negated
            // old 0–3.
            if (matrix.length >= 16) {
                double radians = degrees * 0.017453292519943295;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float m0 = matrix[0];
                float m4 = matrix[4];
                float negSin = -sin;
                float m1 = matrix[1];
                float m5 = matrix[5];
                float m2 = matrix[2];
                float m6 = matrix[6];
                float m3 = matrix[3];
                float m7 = matrix[7];
                matrix[0] = (sin * m4) + (cos * m0);
                matrix[1] = (sin * m5) + (cos * m1);
                matrix[2] = (sin * m6) + (cos * m2);
                matrix[3] = (sin * m7) + (cos * m3);
                matrix[4] = (m4 * cos) + (m0 * negSin);
                matrix[5] = (m5 * cos) + (m1 * negSin);
                matrix[6] = (m6 * cos) + (m2 * negSin);
                matrix[7] = (cos * m7) + (negSin * m3);
            }
            float sx = this.scaleX;
            float sy = this.scaleY;
            // Scales column 0 by scaleX and column 1 by scaleY; column 2 is multiplied by 1,
            // leaving z unscaled. With scaleX 2, elements 0–3 double.
            if (matrix.length >= 16) {
                matrix[0] = matrix[0] * sx;
                matrix[1] = matrix[1] * sx;
                matrix[2] = matrix[2] * sx;
                matrix[3] = matrix[3] * sx;
                matrix[4] = matrix[4] * sy;
                matrix[5] = matrix[5] * sy;
                matrix[6] = matrix[6] * sy;
                matrix[7] = matrix[7] * sy;
                matrix[8] = matrix[8] * 1.0f;
                matrix[9] = matrix[9] * 1.0f;
                matrix[10] = matrix[10] * 1.0f;
                matrix[11] = matrix[11] * 1.0f;
            }
            MatrixUtils.translate(matrix, -this.pivotX, -this.pivotY);
            this.transformDirty = false;
        }
        if (this.pathDirty) {
            if (!this.pathData.isEmpty()) {
                AndroidPath androidPath = this.pathPaint;
                if (androidPath == null) {
                    androidPath = PaintFactory.createPath();
                    this.pathPaint = androidPath;
                }
                // Refills the reused path object from the current path data.
                PathOps.buildPath(this.pathData, androidPath);
            }
            this.pathDirty = false;
        }
        // The saved state and duration are restored in the finally block even if a child's draw
        // throws.
        ComponentHolder scope = context.beginScope();
        long savedDuration = scope.getDuration();
        scope.getListenerValue().save();
        try {
            ComponentHolder inner = (ComponentHolder) ((Wrapper) scope.primary).value;
            float[] matrix = this.matrix;
            if (matrix != null) {
                inner.getListenerValue().setMatrix(matrix);
            }
            AndroidPath clipPath = this.pathPaint;
            // A clip is applied only when there is path data and a path has already been built
            // from it.
            if (!this.pathData.isEmpty() && clipPath != null) {
                inner.getListenerValue().setClipPath(clipPath);
            }
            ArrayList children = this.children;
            int size = children.size();
            // Each child draws with the same context, inside this group's matrix and clip.
            while (index < size) {
                ((VNode) children.get(index)).draw(context);
                index++;
            }
        } finally {
            scope.getListenerValue().restore();
            scope.setDuration(savedDuration);
        }
    }

    @Override
    public final Callback2 getInvalidator() {
        return this.invalidator;
    }

    @Override
    public final void setInvalidator(ChangeListener changeListener) {
        this.invalidator = changeListener;
    }

    /**
     * An index below the current size replaces the child there instead of shifting; any larger
     * index appends, e.g. size 2 with index 5 puts the child at position 2. A negative index
     * reaches ArrayList.set and throws.
     */
    public final void insertChild(int index, VNode child) {
        ArrayList children = this.children;
        if (index < children.size()) {
            children.set(index, child);
        } else {
            children.add(child);
        }
        updateTintFrom(child);
        child.setInvalidator(this.callback);
        invalidate();
    }

    /**
     * Only red, green and blue are compared, so two colors differing only in alpha keep the tint
     * uniform and the first color stays stored. A color equal to 16 is ignored, and a stored tint
     * of 16 is replaced outright.
     */
    public final void updateTint(long color) {
        if (this.uniformTint && color != 16) {
            long current = this.tint;
            if (current == 16) {
                this.tint = color;
                return;
            }
            int i = IntConstants.DEFAULT;
            if (AlphaColors.red(current) != AlphaColors.red(color) || AlphaColors.green(current) != AlphaColors.green(color) || AlphaColors.blue(current) != AlphaColors.blue(color)) {
                this.uniformTint = false;
                this.tint = AlphaColors.UNSPECIFIED;
            }
        }
    }

    /**
     * Null brushes are skipped; a solid ColorFill feeds its color to updateTint, and any other
     * brush kind ends uniformity. A nested group contributes its tint only if it is itself
     * uniform. Other node types leave the tint unchanged.
     */
    public final void updateTintFrom(VNode child) {
        if (child instanceof TintedNode) {
            ColorBrush fill = ((TintedNode) child).fill;
            if (this.uniformTint && fill != null) {
                if (fill instanceof ColorFill) {
                    updateTint(((ColorFill) fill).color);
                } else {
                    this.uniformTint = false;
                    this.tint = AlphaColors.UNSPECIFIED;
                }
            }
            ColorBrush stroke = ((TintedNode) child).stroke;
            // Re-checked after the fill, because the fill may already have cleared uniformTint.
            if (!this.uniformTint || stroke == null) {
                return;
            }
            if (stroke instanceof ColorFill) {
                updateTint(((ColorFill) stroke).color);
                return;
            } else {
                this.uniformTint = false;
                this.tint = AlphaColors.UNSPECIFIED;
                return;
            }
        }
        if (child instanceof VectorGroup) {
            VectorGroup vectorGroup = (VectorGroup) child;
            if (vectorGroup.uniformTint && this.uniformTint) {
                updateTint(vectorGroup.tint);
                return;
            } else {
                this.uniformTint = false;
                this.tint = AlphaColors.UNSPECIFIED;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // No separator follows the name; each child is tab-prefixed and newline-terminated.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VNode vNode = (VNode) children.get(i);
            sb.append("\t");
            sb.append(vNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
