// Stand-in for Compose material3's lightColorScheme() (renamed): the baseline light scheme.
package unnamed;

public final class DefaultSchemes {
    private DefaultSchemes() {
    }

    /** lightColorScheme() with every colour at its default. */
    public static ColorPalette light() {
        return new ColorPalette(
                ColorValues.fromLong(0xFF6750A4L),
                ColorValues.fromLong(0xFFFFFFFFL),
                ColorValues.fromLong(0xFFEADDFFL),
                ColorValues.fromLong(0xFF21005DL),
                ColorValues.fromLong(0xFFD0BCFFL),
                ColorValues.fromLong(0xFF625B71L),
                ColorValues.fromLong(0xFFFFFFFFL),
                ColorValues.fromLong(0xFFE8DEF8L),
                ColorValues.fromLong(0xFF1D192BL),
                ColorValues.fromLong(0xFF7D5260L),
                ColorValues.fromLong(0xFFFFFFFFL),
                ColorValues.fromLong(0xFFFFD8E4L),
                ColorValues.fromLong(0xFF31111DL),
                ColorValues.fromLong(0xFFFEF7FFL),
                ColorValues.fromLong(0xFF1D1B20L),
                ColorValues.fromLong(0xFFFEF7FFL),
                ColorValues.fromLong(0xFF1D1B20L),
                ColorValues.fromLong(0xFFE7E0ECL),
                ColorValues.fromLong(0xFF49454FL),
                ColorValues.fromLong(0xFF6750A4L),
                ColorValues.fromLong(0xFF322F35L),
                ColorValues.fromLong(0xFFF5EFF7L),
                ColorValues.fromLong(0xFFB3261EL),
                ColorValues.fromLong(0xFFFFFFFFL),
                ColorValues.fromLong(0xFFF9DEDCL),
                ColorValues.fromLong(0xFF410E0BL),
                ColorValues.fromLong(0xFF79747EL),
                ColorValues.fromLong(0xFFCAC4D0L),
                ColorValues.fromLong(0xFF000000L),
                ColorValues.fromLong(0xFFFEF7FFL),
                ColorValues.fromLong(0xFFDED8E1L),
                ColorValues.fromLong(0xFFF3EDF7L),
                ColorValues.fromLong(0xFFECE6F0L),
                ColorValues.fromLong(0xFFE6E0E9L),
                ColorValues.fromLong(0xFFF7F2FAL),
                ColorValues.fromLong(0xFFFFFFFFL),
                ColorValues.fromLong(0xFFEADDFFL),
                ColorValues.fromLong(0xFFD0BCFFL),
                ColorValues.fromLong(0xFF21005DL),
                ColorValues.fromLong(0xFF4F378BL),
                ColorValues.fromLong(0xFFE8DEF8L),
                ColorValues.fromLong(0xFFCCC2DCL),
                ColorValues.fromLong(0xFF1D192BL),
                ColorValues.fromLong(0xFF4A4458L),
                ColorValues.fromLong(0xFFFFD8E4L),
                ColorValues.fromLong(0xFFEFB8C8L),
                ColorValues.fromLong(0xFF31111DL),
                ColorValues.fromLong(0xFF633B48L));
    }
}
