// Stand-in for Compose UI's BiasAlignment (renamed): horizontal and vertical bias from -1 (start, top) to 1 (end, bottom).
package unnamed;

/**
 * Holds the biases only, unlike Compose's BiasAlignment, which also places content through align.
 */
public final class hq implements j8 {
    public final float horizontalBias;
    public final float verticalBias;

    public hq(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
