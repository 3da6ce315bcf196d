// Stand-in for Compose foundation's Arrangement.SpacedAligned (Arrangement.spacedBy(space, alignment)).
package unnamed;

/** Places children one after another with space dp between them; alignment places the block. */
public final class Spacing implements SpacingArranger {
    public final float space;
    public final Object alignment;

    public Spacing(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public void arrange(DensityProvider density, int totalSize, int[] sizes, int[] outPositions) {
        // Treats space as pixels and ignores density, totalSize and alignment; Compose's spacedBy
        // converts space with density.roundToPx.
        int gap = Math.round(space);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Spacing && ((Spacing) obj).space == space;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + space + ".dp)";
    }

    /** Modifier.padding(all): the same padding on every side. */
    public static UiModifier padAll(UiModifier modifier, float all) {
        return SpacerSkippable.pad(modifier, all, all, 0);
    }
}
