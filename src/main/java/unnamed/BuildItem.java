/*
 * An immutable value for one placed build item.
 */
package unnamed;

/**
 * One item of a 3MF build: the object it places, its 12-float transform (3x3 matrix, then
 * translation) and whether it is printable.
 */
public final class BuildItem {
    public final String objectId;
    /**
     * Indices 0–8 hold the matrix and 9–11 the x, y, z translation. The array is kept as passed,
     * not copied.
     */
    public final float[] transform;
    public final boolean printable;

    public BuildItem(String objectId, float[] transform, boolean printable) {
        this.objectId = objectId;
        this.transform = transform;
        this.printable = printable;
    }
}
