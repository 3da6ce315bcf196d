/*
 * Holds only the row id of a stored record.
 */
package unnamed;

/** A stored record row as RecordDao inserts it. */
public class StoredRecord {
    public final long id;

    public StoredRecord(long id) {
        this.id = id;
    }
}
