/*
 * Holds two untyped values side by side and offers one static mapping from a read-only collection
 * class to its mutable one. The instance fields and the static method do not depend on each other.
 */
package unnamed;

/**
 * Read-only to mutable collection pairing. An instance pairs a primary value with a secondary one
 * (for the import context: the file DAO holder); toMutable maps a read-only collection class
 * (List, Set, Map, ...) to its mutable counterpart.
 */
public final class MutableMapping {
    public final Object primary;
    public final Object secondary;

    public MutableMapping(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The mutable collection class for a read-only one (kotlin.collections.List gives MutableList); the
     * mapping is ValueKind.toMutableCollection's.
     */
    public static ClassDesc toMutable(ClassDesc readOnly) {
        // Delegates wholly to ValueKind, so the result for a class that is not a collection is
        // whatever that method gives.
        return ValueKind.toMutableCollection(readOnly);
    }
}
