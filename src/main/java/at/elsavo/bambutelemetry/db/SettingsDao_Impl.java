/*
 * Hands db to SettingsDao unchanged and adds neither queries nor fields.
 */
package at.elsavo.bambutelemetry.db;

import unnamed.RoomDatabase;
import unnamed.SettingsDao;

/**
 * SettingsDao bound to one database instance.
 */
public final class SettingsDao_Impl extends SettingsDao {
    public SettingsDao_Impl(RoomDatabase db) {
        super(db);
    }
}
