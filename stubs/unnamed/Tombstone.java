// Stand-in for a deletion marker kept per key while records are merged: version, id, deleted.
package unnamed;

public final class Tombstone {
    public final long version;
    public final long id;
    public final boolean deleted;

    public Tombstone(long version, long id, boolean deleted) {
        this.version = version;
        this.id = id;
        this.deleted = deleted;
    }
}
