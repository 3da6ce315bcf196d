/*
 * Holds one material-and-colour inventory line and derives a low-stock warning from its totals and
 * optional minimums.
 */
package unnamed;

import java.util.ArrayList;

/** Inventory of one material and colour: spool count, remaining grams and the minimum set for it. */
public final class FilamentRow {

    public final String material, colorHex;
    public final int spools;
    public final double remainG;
    public final int unknownRemain, provisional;
    public final ArrayList locations;
    public final Double minG;
    public final Integer minCount;

    public FilamentRow(String material, String colorHex, int spools, double remainG, int unknownRemain, int provisional,
            ArrayList locations, Double minG, Integer minCount) {
        this.material = material;
        this.colorHex = colorHex;
        this.spools = spools;
        this.remainG = remainG;
        this.unknownRemain = unknownRemain;
        this.provisional = provisional;
        this.locations = locations;
        this.minG = minG;
        this.minCount = minCount;
    }

    /** True when the grams or the spool count fall below the minimum set; false without one. */
    public Boolean getWarning() {
        // Either minimum alone can trigger it. minG 500 with remainG 320 gives true, while
        // minCount 2 with 3 spools and no minG gives false. A value equal to its minimum does not
        // warn.
        return (minG != null && remainG < minG) || (minCount != null && spools < minCount);
    }
}
