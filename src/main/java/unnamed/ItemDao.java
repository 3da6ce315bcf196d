/*
 * Builds the item DAO on RecordDao with its insert and batch adapters, and also keeps the insert
 * adapter under its own name.
 */
package unnamed;

/** Room-style access to items: inserts go through the adapters of RecordDao. */
public class ItemDao extends RecordDao {
    public final RecordDao.Adapter entityAdapter;

    public ItemDao(RoomDatabase db, RecordDao.Adapter insertAdapter, RecordDao.Adapter batchAdapter) {
        super(db, insertAdapter, batchAdapter);
        // The same adapter object as the insert adapter passed to the superclass.
        this.entityAdapter = insertAdapter;
    }
}
