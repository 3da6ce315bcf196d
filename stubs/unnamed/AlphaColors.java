// Stand-in for Compose UI's Color helpers (renamed): Color.copy(alpha) and the indication colour black.
package unnamed;

public final class AlphaColors {
    /** Color.Black as a packed Compose colour. */
    public static final long BASE_COLOR = s84.F(0xFF000000L);

    private AlphaColors() {
    }

    /** The colour with its alpha replaced, alpha from 0 to 1. */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        long copy = ((long) a << 24) | (argb & 0xFFFFFFL);
        // Always sRGB; Compose's copy keeps the colour space.
        return copy << 32;
    }
}
