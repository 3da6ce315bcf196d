// Stand-in for Compose UI's Alignment.Start: the horizontal alignment at the start edge (bias -1).
package unnamed;

public final class AlignmentPresets {
    /** Alignment.Start, the default horizontal alignment of a column. */
    public static final HorizontalBias DEFAULT = new HorizontalBias(-1.0F);

    private AlignmentPresets() {
    }
}
