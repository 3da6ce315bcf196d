// Stand-in for Compose UI's layer outsets (renamed): how far a layer's outline reaches past its bounds on each side.
package unnamed;

/** The outsets of a layer's outline, in pixels, left, top, right and bottom. */
public final class OutlineShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public OutlineShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutlineShape)) {
            return false;
        }
        OutlineShape o = (OutlineShape) other;
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(right, o.right) == 0 && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "OutlineShape(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
