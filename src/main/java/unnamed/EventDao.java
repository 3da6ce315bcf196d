/*
 * Base for the event data-access class; it only keeps the RoomDatabase that subclasses query.
 */
package unnamed;

/**
 * Data access for events. Callers run its queries on db.
 */
public abstract class EventDao {
    public final RoomDatabase db;

    protected EventDao(RoomDatabase db) {
        this.db = db;
    }
}
