/*
 * Gives entry DAO access on top of RecordDao, keeping the insert adapter under the name
 * entityAdapter.
 */
package unnamed;

/** Room-style access to entries: inserts go through the adapters of RecordDao. */
public class EntryDao extends RecordDao {
    public final RecordDao.Adapter entityAdapter;

    public EntryDao(RoomDatabase db, RecordDao.Adapter insertAdapter, RecordDao.Adapter batchAdapter) {
        super(db, insertAdapter, batchAdapter);
        // entityAdapter is the same adapter that was passed to the superclass for inserts.
        this.entityAdapter = insertAdapter;
    }
}
