/*
 * Holds one material and colour's minimum stock as an immutable row.
 */
package unnamed;

/** Minimum stock for one material and colour (inventory_minimums row). */
public final class InventoryMinimum {
    public final String material;
    public final String colorHex;
    /**
     * minGrams and minCount are boxed, so either can be null when that limit is not set.
     */
    public final Double minGrams;
    public final Integer minCount;
    public final String extraJson;

    public InventoryMinimum(String material, String colorHex, Double minGrams, Integer minCount, String extraJson) {
        this.material = material;
        this.colorHex = colorHex;
        this.minGrams = minGrams;
        this.minCount = minCount;
        this.extraJson = extraJson;
    }
}
