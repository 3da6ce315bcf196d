/*
 * Forwards db to ModelDao; the class adds no queries or state.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.ModelDao;
import unnamed.RoomDatabase;

/**
 * ModelDao bound to one database instance.
 */
public final class ModelDao_Impl extends ModelDao {
    public ModelDao_Impl(RoomDatabase db) {
        super(db);
    }
}
