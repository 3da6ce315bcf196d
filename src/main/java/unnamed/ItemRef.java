/*
 * Holds one build item as an immutable value.
 */
package unnamed;

/** A build item of a 3MF model: the object it places, its transform (or null) and whether it prints. */
public final class ItemRef {
    public final String objectId;
    /**
     * The array is stored as given, without a copy.
     */
    public final float[] transform;
    public final boolean printable;

    public ItemRef(String objectId, float[] transform, boolean printable) {
        this.objectId = objectId;
        this.transform = transform;
        this.printable = printable;
    }
}
