/*
 * An abstract base that only keeps the database for subclasses to query through.
 */
package unnamed;

/**
 * Data access for telemetry samples. Callers run its queries on db.
 */
public abstract class SampleDao {
    public final RoomDatabase db;

    protected SampleDao(RoomDatabase db) {
        this.db = db;
    }
}
