/*
 * Base for the spool reading DAO: keeps the Room database its queries run on and a ready plate
 * insert adapter.
 */
package unnamed;

/**
 * Data access for spool readings (readingDao). Callers run its queries on db.
 */
public abstract class DatabaseHolder2 {
    public final RoomDatabase db;
    /** Stores plates (insert or replace by file and index). */
    public final PlateInsertAdapter entityAdapter = new PlateInsertAdapter();

    protected DatabaseHolder2(RoomDatabase db) {
        this.db = db;
    }
}
