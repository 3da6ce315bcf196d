// Stand-in for Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy(space, alignment)) as the flow row and columns name it.
package unnamed;

/** Places children one after another with space dp between them; alignment places the block. */
public final class SpacedArrangement implements SpacingArranger {
    public final float space;
    public final Object alignment;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public void arrange(DensityProvider density, int totalSize, int[] sizes, int[] outPositions) {
        new Spacing(space, alignment).arrange(density, totalSize, sizes, outPositions);
    }
}
