/*
 * Declares the print job lookups and keeps the database for further queries.
 */
package unnamed;

/**
 * Data access for print jobs. Callers run further queries on db.
 */
public abstract class JobDao {
    public final RoomDatabase db;

    protected JobDao(RoomDatabase db) {
        this.db = db;
    }

    /** The job with this id, ended or not, or null. */
    public abstract PrintJob findById(long id);

    /** The single number a raw COUNT query (StateHolder kind 28) gives. */
    public abstract Long count(StateHolder query);
}
