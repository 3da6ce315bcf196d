// Stand-in for the Compose runtime's StateRecord (renamed): one version of a state's value, stamped with the
// snapshot id it was written in.
package unnamed;

public abstract class ez4 {
    /** snapshotId: the id of the snapshot that wrote this record. */
    public long a;
    /** The next (older) record of the same state. */
    public ez4 b;

    public ez4(long snapshotId) {
        this.a = snapshotId;
    }

    /** assign: copies value's contents into this record. */
    public abstract void a(ez4 value);

    /** create: a new empty record of the same kind. */
    public abstract ez4 create();
}
