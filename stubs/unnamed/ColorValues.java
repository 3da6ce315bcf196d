// Stand-in for Compose UI's Color(Long) factory: packs a 32-bit ARGB value into a colour value.
package unnamed;

public final class ColorValues {
    private ColorValues() {
    }

    /** Packs the low 32 ARGB bits into the high word, as Compose sRGB colours are stored. */
    public static long fromLong(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
