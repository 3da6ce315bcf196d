// Stand-in for a renamed Room DAO implementation whose insert the app runs in a transaction.
package unnamed;

public final class LabelDaoImpl {

    public final RoomDatabase database;
    public final EntityInserter insertAdapter;

    public LabelDaoImpl(RoomDatabase database, EntityInserter insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
    }
}
