package at.elsavo.bambutelemetry.db;

import unnamed.JobDao;
import unnamed.RoomDatabase;

/**
 * JobDao bound to one database instance.
 */
public final class JobDao_Impl extends JobDao {
    public JobDao_Impl(RoomDatabase db) {
        super(db);
    }
}
