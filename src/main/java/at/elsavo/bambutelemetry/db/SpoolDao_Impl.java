/*
 * Passes db to SpoolDao; no queries or state are added here.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.RoomDatabase;
import unnamed.SpoolDao;

/**
 * SpoolDao bound to one database instance.
 */
public final class SpoolDao_Impl extends SpoolDao {
    public SpoolDao_Impl(RoomDatabase db) {
        super(db);
    }
}
