// Stand-in for Compose material3's ColorScheme as the palette cards name it (primary as accent, outline); colours packed as Compose's Color (ARGB in the high word).
package unnamed;

public class ThemeColors {
    /** The default dark scheme: primary 0xFFD0BCFF, outline 0xFF938F99. */
    public final long accent = 0xFFD0BCFFL << 32;
    public final long outline = 0xFF938F99L << 32;
}
