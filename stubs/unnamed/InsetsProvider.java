// Stand-in for Compose foundation's WindowInsets (renamed): the four insets in pixels, for a density and layout direction.
package unnamed;

public interface InsetsProvider {
    int getLeft(DensityProvider density, LayoutDirection direction);

    int getTop(DensityProvider density);

    int getRight(DensityProvider density, LayoutDirection direction);

    int getBottom(DensityProvider density);
}
