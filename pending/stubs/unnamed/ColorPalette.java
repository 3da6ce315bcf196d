// Stand-in for Compose material3's ColorScheme as the backup status names it (error); the colour-scheme locals give one object that is also a ThemeColors.
package unnamed;

public final class ColorPalette extends ThemeColors {
    public static final ColorPalette DEFAULT = new ColorPalette();

    /** The default dark scheme's error colour 0xFFF2B8B5. */
    public final long error = 0xFFF2B8B5L << 32;
}
