// Stand-in for Compose material3's ColorScheme as the palette cards name it (primary as accent, outline); colours packed as Compose's Color (ARGB in the high word).
package unnamed;

public class ThemeColors {
    public final long accent;
    public final long outline;

    public ThemeColors(long accent, long outline) {
        this.accent = accent;
        this.outline = outline;
    }
}
