// Stand-in for Compose UI's ScaleFactor (renamed): horizontal and vertical scale.
package unnamed;

public final class ScalePair {
    public final float scaleX;
    public final float scaleY;

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScalePair && Float.compare(((ScalePair) other).scaleX, scaleX) == 0
                && Float.compare(((ScalePair) other).scaleY, scaleY) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(scaleY);
    }
}
