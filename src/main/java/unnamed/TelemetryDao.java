/*
 * Wraps only the RoomDatabase and adds no queries of its own.
 */
package unnamed;

/** The telemetry tables' access (raw_files segments) over the app database. */
public final class TelemetryDao {
    public final RoomDatabase db;

    public TelemetryDao(RoomDatabase db) {
        this.db = db;
    }
}
