/*
 * Gives AmsDao its database; it adds no queries, only passing db to the superclass.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.AmsDao;
import unnamed.RoomDatabase;

/**
 * AmsDao bound to one database instance.
 */
public final class AmsDao_Impl extends AmsDao {
    public AmsDao_Impl(RoomDatabase db) {
        super(db);
    }
}
