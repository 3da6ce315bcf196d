/*
 * Base for the model-file and plate data-access class; it only keeps the RoomDatabase that
 * subclasses query.
 */
package unnamed;

/**
 * Data access for model files and plates. Callers run its queries on db.
 */
public abstract class FileDao {
    public final RoomDatabase db;

    protected FileDao(RoomDatabase db) {
        this.db = db;
    }
}
