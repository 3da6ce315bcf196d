// Stand-in for Compose material3's ColorScheme (renamed): the 48 colours of a scheme, packed, in constructor order. Also the ThemeColors the palette cards read.
package unnamed;

public final class ColorPalette extends ThemeColors {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;

    public ColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        // The palette cards read the scheme as ThemeColors: primary as accent, and the outline.
        super(primary, outline);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.secondaryFixedDim = secondaryFixedDim;
        this.onSecondaryFixed = onSecondaryFixed;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
    }

    /** material3's default dark scheme (darkColorScheme()). */
    public static final ColorPalette DEFAULT = new ColorPalette(
            argb(0xFFD0BCFFL),
            argb(0xFF381E72L),
            argb(0xFF4F378BL),
            argb(0xFFEADDFFL),
            argb(0xFF6750A4L),
            argb(0xFFCCC2DCL),
            argb(0xFF332D41L),
            argb(0xFF4A4458L),
            argb(0xFFE8DEF8L),
            argb(0xFFEFB8C8L),
            argb(0xFF492532L),
            argb(0xFF633B48L),
            argb(0xFFFFD8E4L),
            argb(0xFF141218L),
            argb(0xFFE6E0E9L),
            argb(0xFF141218L),
            argb(0xFFE6E0E9L),
            argb(0xFF49454FL),
            argb(0xFFCAC4D0L),
            argb(0xFFD0BCFFL),
            argb(0xFFE6E0E9L),
            argb(0xFF322F35L),
            argb(0xFFF2B8B5L),
            argb(0xFF601410L),
            argb(0xFF8C1D18L),
            argb(0xFFF9DEDCL),
            argb(0xFF938F99L),
            argb(0xFF49454FL),
            argb(0xFF000000L),
            argb(0xFF3B383EL),
            argb(0xFF141218L),
            argb(0xFF211F26L),
            argb(0xFF2B2930L),
            argb(0xFF36343BL),
            argb(0xFF1D1B20L),
            argb(0xFF0F0D13L),
            argb(0xFFEADDFFL),
            argb(0xFFD0BCFFL),
            argb(0xFF21005DL),
            argb(0xFF4F378BL),
            argb(0xFFE8DEF8L),
            argb(0xFFCCC2DCL),
            argb(0xFF1D192BL),
            argb(0xFF4A4458L),
            argb(0xFFFFD8E4L),
            argb(0xFFEFB8C8L),
            argb(0xFF31111DL),
            argb(0xFF633B48L));

    /** An ARGB colour packed as Compose's Color in the sRGB space. */
    static long argb(long argb) {
        return argb << 32;
    }
}
