/*
 * Passes db up to FileDao and adds no methods of its own.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.FileDao;
import unnamed.RoomDatabase;

/**
 * FileDao bound to one database instance.
 */
public final class FileDao_Impl extends FileDao {
    public FileDao_Impl(RoomDatabase db) {
        super(db);
    }
}
