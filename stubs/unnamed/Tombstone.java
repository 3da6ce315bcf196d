// Stand-in for a deletion marker kept per key while records are merged: version, id, deleted.
package unnamed;

public final class Tombstone {
    public final long version;
    public final long id;
    public final boolean deleted;

    /** The marker left in a slot list where a slot id was dropped. */
    public static final Object DELETED = new Object();

    public Tombstone(long version, long id, boolean deleted) {
        this.version = version;
        this.id = id;
        this.deleted = deleted;
    }
}
