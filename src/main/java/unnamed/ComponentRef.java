/*
 * An immutable holder for one component reference. The transform array is kept as passed and not
 * copied, so later writes to it show through.
 */
package unnamed;

/**
 * A component of a 3MF object: the referenced object, the model part holding it (null for the
 * same part) and its 12-float transform.
 */
public final class ComponentRef {
    public final String path;
    public final String objectId;
    public final float[] transform;

    public ComponentRef(String path, String objectId, float[] transform) {
        this.path = path;
        this.objectId = objectId;
        this.transform = transform;
    }
}
