/*
 * Extends DatabaseHolder2, not a SpoolReadingDao type, and only forwards db to it.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.DatabaseHolder2;
import unnamed.RoomDatabase;

/**
 * DatabaseHolder2 bound to one database instance.
 */
public final class SpoolReadingDao_Impl extends DatabaseHolder2 {
    public SpoolReadingDao_Impl(RoomDatabase db) {
        super(db);
    }
}
