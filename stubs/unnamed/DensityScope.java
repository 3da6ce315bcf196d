// Stand-in for Compose UI's Density scope.
package unnamed;

public interface DensityScope {

    /** Pixels per dp. */
    float getDensity();

    /** Dp.roundToPx: the dp value in whole pixels, rounded to nearest. */
    default int toPx(float dp) {
        float px = dp * getDensity();
        // A NaN product gives 0 here; Compose's roundToPx throws from roundToInt.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
