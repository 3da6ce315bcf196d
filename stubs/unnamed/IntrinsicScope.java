// Stand-in for Compose UI's IntrinsicMeasureScope (renamed): the density and layout direction a measure scope gives.
package unnamed;

public interface IntrinsicScope {
    /** dp to whole pixels, rounded. */
    int roundToPx(float dp);

    LayoutDirection getLayoutDirection();

    /** dp to whole pixels, under the name the padding modifier calls it. */
    default int toPixels(float dp) {
        return roundToPx(dp);
    }
}
