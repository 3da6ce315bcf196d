// Stand-in for Compose material3's ColorSchemeKeyTokens (renamed): the colour roles a component names.
package unnamed;

public enum ColorRole {
    Background, Error, ErrorContainer, InverseOnSurface, InversePrimary, InverseSurface, OnBackground, OnError,
    OnErrorContainer, OnPrimary, OnPrimaryContainer, OnSecondary, OnSecondaryContainer, OnSurface, OnSurfaceVariant,
    OnTertiary, OnTertiaryContainer, Outline, OutlineVariant, Primary, PrimaryContainer, Scrim, Secondary,
    SecondaryContainer, Surface, SurfaceTint, SurfaceVariant, Tertiary, TertiaryContainer
}
