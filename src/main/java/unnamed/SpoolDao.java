/*
 * A base class holding the RoomDatabase that concrete DAOs and their callers query.
 */
package unnamed;

/**
 * Data access for spools, their positions and usage. Callers run its queries on db.
 */
public abstract class SpoolDao {
    public final RoomDatabase db;

    protected SpoolDao(RoomDatabase db) {
        this.db = db;
    }
}
