// Stand-in for renamed Compose UI graphics helpers: Color(Long)/Color(Int), Color.convert(Srgb), lerp of colours,
// and Modifier.onGloballyPositioned.
package unnamed;

import android.graphics.ColorSpace;

public final class GraphicsHelpers {
    private GraphicsHelpers() {
    }

    /** Color(Long): the low 32 bits as an sRGB ARGB colour. */
    public static long colorFromLong(long argb) {
        return ColorValues.fromLong(argb);
    }

    /** Color(Int): an sRGB ARGB colour. */
    public static long colorFromInt(int argb) {
        return ColorValues.fromLong(argb & 0xFFFFFFFFL);
    }

    /** The colour converted to sRGB (packed colours share Android's colour-long layout). */
    public static long toSrgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return color;
        }
        long converted = android.graphics.Color.convert(color, ColorSpace.get(ColorSpace.Named.SRGB));
        return ColorValues.fromLong(android.graphics.Color.toArgb(converted) & 0xFFFFFFFFL);
    }

    /** lerp(start, stop, fraction) of two sRGB colours, interpolated in Oklab as Compose does. */
    public static long blend(float fraction, long start, long stop) {
        int a = (int) (toSrgb(start) >>> 32);
        int b = (int) (toSrgb(stop) >>> 32);
        float[] labA = toOklab(a);
        float[] labB = toOklab(b);
        float t = Math.max(0f, Math.min(1f, fraction));
        float l = labA[0] + (labB[0] - labA[0]) * t;
        float m = labA[1] + (labB[1] - labA[1]) * t;
        float s = labA[2] + (labB[2] - labA[2]) * t;
        float alpha = ((a >>> 24) + ((b >>> 24) - (a >>> 24)) * t) / 255f;
        // Always returns an sRGB colour, whereas Compose's lerp converts the Oklab result into the
        // colour space of stop.
        return ColorValues.fromLong(fromOklab(l, m, s, alpha) & 0xFFFFFFFFL);
    }

    /** modifier.onGloballyPositioned(callback): the callback is kept in the chain. */
    public static UiModifier onPositioned(UiModifier modifier, Object callback) {
        return modifier.then(new Positioned(callback));
    }

    /** The onGloballyPositioned element. */
    public static final class Positioned implements UiModifier {
        public final Object callback;

        Positioned(Object callback) {
            this.callback = callback;
        }
    }

    private static float linear(int channel) {
        float c = channel / 255f;
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    private static int gamma(float c) {
        float v = c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1 / 2.4) - 0.055);
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }

    private static float[] toOklab(int argb) {
        float r = linear((argb >> 16) & 0xFF);
        float g = linear((argb >> 8) & 0xFF);
        float b = linear(argb & 0xFF);
        float l = (float) Math.cbrt(0.4122214708f * r + 0.5363325363f * g + 0.0514459929f * b);
        float m = (float) Math.cbrt(0.2119034982f * r + 0.6806995451f * g + 0.1073969566f * b);
        float s = (float) Math.cbrt(0.0883024619f * r + 0.2817188376f * g + 0.6299787005f * b);
        return new float[] {
                0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s};
    }

    private static int fromOklab(float lightness, float a, float b, float alpha) {
        float l = lightness + 0.3963377774f * a + 0.2158037573f * b;
        float m = lightness - 0.1055613458f * a - 0.0638541728f * b;
        float s = lightness - 0.0894841775f * a - 1.2914855480f * b;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        int red = gamma(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s);
        int green = gamma(-1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s);
        int blue = gamma(-0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s);
        return (Math.round(alpha * 255f) << 24) | (red << 16) | (green << 8) | blue;
    }
}
