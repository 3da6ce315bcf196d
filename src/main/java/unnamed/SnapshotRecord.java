/*
 * One class serves two roles. As a snapshots row, the public constructor fills every column and
 * snapshotId stays 0. As a state record, a subclass uses the protected constructor, which sets
 * snapshotId instead. In that role the copy methods assign and newRecord throw unless a subclass
 * replaces them.
 */
package unnamed;

/**
 * A row of snapshots (a printer's full state as JSON at a moment, with the reason it was taken); in its other
 * role the base of a state record kept per snapshot id (FloatStateRecord).
 */
public class SnapshotRecord {
    public final long id;
    public final long printerId;
    public final long timestamp;
    public final Long printJobId;
    public final String reason;
    public final String stateJson;
    public final String extraJson;
    /** The snapshot a state record belongs to (state-record role). */
    public long snapshotId;

    public SnapshotRecord(long id, long printerId, long timestamp, Long printJobId, String reason, String stateJson,
            String extraJson) {
        this.id = id;
        this.printerId = printerId;
        this.timestamp = timestamp;
        this.printJobId = printJobId;
        this.reason = reason;
        this.stateJson = stateJson;
        this.extraJson = extraJson;
    }

    /** A state record for the given snapshot. */
    protected SnapshotRecord(long snapshotId) {
        // The id and timestamps are 0 and the rest null, so in this role only snapshotId carries
        // meaning.
        this(0L, 0L, 0L, null, null, null, null);
        this.snapshotId = snapshotId;
    }

    /** Takes the value of another record of the same kind. */
    public void assign(SnapshotRecord value) {
        throw new UnsupportedOperationException("not a state record");
    }

    /** A new record of the same kind for the given snapshot. */
    public SnapshotRecord newRecord(long snapshotId) {
        throw new UnsupportedOperationException("not a state record");
    }
}
