// Stand-in for Compose's RoundedCornerShape: a shape with the same corner radius (dp) on all corners.
package unnamed;

public final class ShapeValue {
    public final float cornerRadius;

    public ShapeValue(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeValue && Float.compare(cornerRadius, ((ShapeValue) other).cornerRadius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerRadius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerRadius + ".dp)";
    }
}
