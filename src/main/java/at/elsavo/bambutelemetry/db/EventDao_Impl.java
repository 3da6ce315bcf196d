/*
 * Hands db to EventDao; it defines no queries of its own.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.EventDao;
import unnamed.RoomDatabase;

/**
 * EventDao bound to one database instance.
 */
public final class EventDao_Impl extends EventDao {
    public EventDao_Impl(RoomDatabase db) {
        super(db);
    }
}
