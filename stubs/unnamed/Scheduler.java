// Stand-in for androidx.room.util.DBUtil (renamed, merged): runs a raw query on a Room database.
package unnamed;

import android.database.Cursor;

public final class Scheduler {
    private Scheduler() {
    }

    /** query is a SimpleSQLiteQuery (StateHolder kind 28): its SQL and its arguments. */
    public static Cursor query(RoomDatabase database, StateHolder query) {
        return database.query((String) query.primary, (Object[]) query.extra);
    }
}
