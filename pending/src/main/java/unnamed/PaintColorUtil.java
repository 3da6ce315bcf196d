/*
 * Bridges packed long colors and android Paint: getColor renumbers the color space id held in the
 * low six bits, setBlendMode maps the int through BlendModes, and setColorValue converts three
 * registry color spaces to CONVERSION_TARGET before writing the color as an ARGB int.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorUtil {

    public static final PaintColorUtil INSTANCE = new PaintColorUtil();

    public final long getColor(Paint paint) {
        // read but not used
        int defaultId = AlphaColors.DEFAULT_ID;
        long color = paint.getColorLong();
        // For example, an id of 5 comes back unchanged, while an id of 20 is returned as 21 with
        // the upper bits kept.
        long colorSpaceId = 63L & color;
        if (colorSpaceId < 16L) {
            return color;
        }
        // Color space ids from 16 upward are shifted up by one
        return (color & (~63L)) | (colorSpaceId + 1L);
    }


    public final void setBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(BlendModes.toAndroidBlendMode(blendMode));
    }

    public final void setColorValue(Paint paint, long color) {
        int colorSpaceId = (int) (color & 63L);
        if (colorSpaceId == ColorSpaceRegistry.FIRST_CONVERTED.id || colorSpaceId == ColorSpaceRegistry.SECOND_CONVERTED.id || colorSpaceId == ColorSpaceRegistry.THIRD_CONVERTED.id) {
            color = AlphaColors.convert(color, ColorSpaceRegistry.CONVERSION_TARGET);
        }
        int androidColor = InsertAdapter.toArgb(color);
        paint.setColor(androidColor);
    }
}
