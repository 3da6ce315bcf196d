// Stand-in for Compose foundation's Arrangement.Top: children placed one after another from the top.
package unnamed;

public final class SpacingPresets {
    /** Arrangement.Top, the default vertical arrangement of a column. */
    public static final SpacingArranger DEFAULT = new SpacingArranger() {
        @Override
        public void arrange(DensityProvider density, int totalSize, int[] sizes, int[] outPositions) {
            int position = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = position;
                position += sizes[i];
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Top";
        }
    };

    private SpacingPresets() {
    }
}
