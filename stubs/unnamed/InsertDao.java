// Stand-in for a renamed Room DAO implementation with one insert adapter (its inserts run on the transaction's connection).
package unnamed;

public final class InsertDao {
    public final RoomDatabase database;
    public final EntityInserter insertAdapter;

    public InsertDao(RoomDatabase database, EntityInserter insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
    }
}
