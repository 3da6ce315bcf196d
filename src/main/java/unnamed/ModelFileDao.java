/*
 * Holds only the database reference; no queries are defined here.
 */
package unnamed;

/** The model-file DAO as import steps reach it: the database its queries run on. */
public final class ModelFileDao {

    public final RoomDatabase database;

    public ModelFileDao(RoomDatabase database) {
        this.database = database;
    }
}
