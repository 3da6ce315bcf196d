/*
 * Base for settings data access; subclasses reach the database through the shared db field.
 */
package unnamed;

/**
 * Data access for inventory minimums and other settings rows. Callers run its queries on db.
 */
public abstract class SettingsDao {
    public final RoomDatabase db;

    protected SettingsDao(RoomDatabase db) {
        this.db = db;
    }
}
