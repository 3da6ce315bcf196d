/*
 * Snapshot record holding one float: assign copies the value from another record of the same type,
 * and newRecord clones the current value under a new snapshot id.
 */
package unnamed;

public final class FloatStateRecord extends SnapshotRecord {
    public float value;

    public FloatStateRecord(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        value.getClass();
        FloatStateRecord stateRecord = (FloatStateRecord) value;
        this.value = stateRecord.value;
    }

    @Override
    public final SnapshotRecord newRecord(long snapshotId) {
        return new FloatStateRecord(value, snapshotId);
    }
}
