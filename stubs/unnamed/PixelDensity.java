// Stand-in for Compose UI's Density (renamed, the dp-to-pixel scale an animation is given).
package unnamed;

public interface PixelDensity {
    float getDensity();

    /** dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
