/*
 * Plain value with no logic; all three fields may be null.
 */
package unnamed;

/**
 * A build object's id with its display name and its index on the plate, either may be unknown.
 */
public final class ObjectInfo {
    public final String id;
    public final String name;
    public final Integer index;

    public ObjectInfo(String id, String name, Integer index) {
        this.id = id;
        this.name = name;
        this.index = index;
    }
}
