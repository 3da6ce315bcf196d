// Stand-in for a renamed Room DAO implementation whose insert the app runs in a transaction.
package unnamed;

public final class AdvanceDaoImpl {

    public final RoomDatabase database;
    public final EntityInserter insertAdapter;

    public AdvanceDaoImpl(RoomDatabase database, EntityInserter insertAdapter) {
        this.database = database;
        this.insertAdapter = insertAdapter;
    }
}
