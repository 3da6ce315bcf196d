/*
 * Holds only the database, set once through the protected constructor by each subclass.
 */
package unnamed;

/**
 * Data access for AMS units, slots and AMS readings. Callers run its queries on db.
 */
public abstract class AmsDao {
    public final RoomDatabase db;

    protected AmsDao(RoomDatabase db) {
        this.db = db;
    }
}
