// Stand-in for Compose foundation's Arrangement.Horizontal as a lazy grid reads it (renamed).
package unnamed;

public interface GridArrangement {
    /** The space between neighbours, in dp. */
    float spacing();

    /** Places children of the given sizes within totalSize, writing their offsets to outPositions. */
    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);
}
