/*
 * Slot data access built on RecordDao that also keeps the insert adapter as entityAdapter.
 */
package unnamed;

/** Room-style access to slots: inserts go through the adapters of RecordDao. */
public class SlotDao extends RecordDao {
    public final RecordDao.Adapter entityAdapter;

    public SlotDao(RoomDatabase db, RecordDao.Adapter insertAdapter, RecordDao.Adapter batchAdapter) {
        super(db, insertAdapter, batchAdapter);
        // The same adapter object that was passed to super for inserts.
        this.entityAdapter = insertAdapter;
    }
}
