package unnamed;

/**
 * Data access for print jobs. Callers run its queries on db.
 */
public abstract class JobDao {
    public final RoomDatabase db;

    protected JobDao(RoomDatabase db) {
        this.db = db;
    }
}
