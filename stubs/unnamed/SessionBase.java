// Stand-in for Compose UI's IntrinsicMeasureScope (renamed): the density and layout direction of a measure pass.
package unnamed;

public interface SessionBase {
    /** Pixels per dp. */
    float getDensity();

    /** The user's font scale. */
    float getFontScale();

    LayoutDirection getLayoutDirection();

    /** Dp.roundToPx: the dp value in whole pixels, rounded to nearest. */
    default int roundToPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** roundToPx under the name the padding node calls. */
    default int toPixels(float dp) {
        return roundToPx(dp);
    }
}
