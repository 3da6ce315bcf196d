/*
 * Base for the model DAO; it holds only the given database.
 */
package unnamed;

/**
 * Data access for models. Callers run its queries on db.
 */
public abstract class ModelDao {
    public final RoomDatabase db;

    protected ModelDao(RoomDatabase db) {
        this.db = db;
    }
}
