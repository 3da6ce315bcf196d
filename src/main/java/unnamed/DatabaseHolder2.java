package unnamed;

/**
 * Data access for spool readings (readingDao). Callers run its queries on db.
 */
public abstract class DatabaseHolder2 {
    public final RoomDatabase db;

    protected DatabaseHolder2(RoomDatabase db) {
        this.db = db;
    }
}
