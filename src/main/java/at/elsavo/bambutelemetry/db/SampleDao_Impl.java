/*
 * Forwards db to SampleDao; it defines no queries of its own.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.RoomDatabase;
import unnamed.SampleDao;

/**
 * SampleDao bound to one database instance.
 */
public final class SampleDao_Impl extends SampleDao {
    public SampleDao_Impl(RoomDatabase db) {
        super(db);
    }
}
