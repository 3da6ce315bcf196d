// Stand-in for Compose material3's ColorDarkTokens (renamed): the baseline dark scheme's colours, packed.
package unnamed;

public final class DarkTokens {
    public static final long primary = ColorValues.fromLong(0xFFD0BCFFL);
    public static final long onPrimary = ColorValues.fromLong(0xFF381E72L);
    public static final long primaryContainer = ColorValues.fromLong(0xFF4F378BL);
    public static final long onPrimaryContainer = ColorValues.fromLong(0xFFEADDFFL);
    public static final long inversePrimary = ColorValues.fromLong(0xFF6750A4L);
    public static final long secondary = ColorValues.fromLong(0xFFCCC2DCL);
    public static final long onSecondary = ColorValues.fromLong(0xFF332D41L);
    public static final long secondaryContainer = ColorValues.fromLong(0xFF4A4458L);
    public static final long onSecondaryContainer = ColorValues.fromLong(0xFFE8DEF8L);
    public static final long tertiary = ColorValues.fromLong(0xFFEFB8C8L);
    public static final long onTertiary = ColorValues.fromLong(0xFF492532L);
    public static final long tertiaryContainer = ColorValues.fromLong(0xFF633B48L);
    public static final long onTertiaryContainer = ColorValues.fromLong(0xFFFFD8E4L);
    public static final long background = ColorValues.fromLong(0xFF141218L);
    public static final long onBackground = ColorValues.fromLong(0xFFE6E0E9L);
    public static final long surface = ColorValues.fromLong(0xFF141218L);
    public static final long onSurface = ColorValues.fromLong(0xFFE6E0E9L);
    public static final long surfaceVariant = ColorValues.fromLong(0xFF49454FL);
    public static final long onSurfaceVariant = ColorValues.fromLong(0xFFCAC4D0L);
    public static final long inverseSurface = ColorValues.fromLong(0xFFE6E0E9L);
    public static final long inverseOnSurface = ColorValues.fromLong(0xFF322F35L);
    public static final long error = ColorValues.fromLong(0xFFF2B8B5L);
    public static final long onError = ColorValues.fromLong(0xFF601410L);
    public static final long errorContainer = ColorValues.fromLong(0xFF8C1D18L);
    public static final long onErrorContainer = ColorValues.fromLong(0xFFF9DEDCL);
    public static final long outline = ColorValues.fromLong(0xFF938F99L);
    public static final long outlineVariant = ColorValues.fromLong(0xFF49454FL);
    public static final long scrim = ColorValues.fromLong(0xFF000000L);
    public static final long surfaceBright = ColorValues.fromLong(0xFF3B383EL);
    public static final long surfaceDim = ColorValues.fromLong(0xFF141218L);
    public static final long surfaceContainer = ColorValues.fromLong(0xFF211F26L);
    public static final long surfaceContainerHigh = ColorValues.fromLong(0xFF2B2930L);
    public static final long surfaceContainerHighest = ColorValues.fromLong(0xFF36343BL);
    public static final long surfaceContainerLow = ColorValues.fromLong(0xFF1D1B20L);
    public static final long surfaceContainerLowest = ColorValues.fromLong(0xFF0F0D13L);
    public static final long primaryFixed = ColorValues.fromLong(0xFFEADDFFL);
    public static final long primaryFixedDim = ColorValues.fromLong(0xFFD0BCFFL);
    public static final long onPrimaryFixed = ColorValues.fromLong(0xFF21005DL);
    public static final long onPrimaryFixedVariant = ColorValues.fromLong(0xFF4F378BL);
    public static final long secondaryFixed = ColorValues.fromLong(0xFFE8DEF8L);
    public static final long secondaryFixedDim = ColorValues.fromLong(0xFFCCC2DCL);
    public static final long onSecondaryFixed = ColorValues.fromLong(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = ColorValues.fromLong(0xFF4A4458L);
    public static final long tertiaryFixed = ColorValues.fromLong(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = ColorValues.fromLong(0xFFEFB8C8L);
    public static final long onTertiaryFixed = ColorValues.fromLong(0xFF31111DL);
    public static final long onTertiaryFixedVariant = ColorValues.fromLong(0xFF633B48L);

    private DarkTokens() {
    }
}
