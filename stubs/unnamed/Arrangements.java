// Stand-in for Compose foundation's Arrangement presets (Start, Top) as the screens name them.
package unnamed;

public final class Arrangements {
    /** Arrangement.Start, a row's default. */
    public static final SpacingArranger start = new Spacing(0.0f, null);
    /** Arrangement.Top, a column's default. */
    public static final SpacingArranger top = SpacingPresets.DEFAULT;
    public static final SpacingArranger defaultArrangement = start;

    private Arrangements() {
    }
}
