/*
 * A static helper that streams query rows to a callback.
 */
package unnamed;

import android.database.Cursor;

/** Runs a read query on the app database and hands each row to a callback. */
public final class Queries {
    private Queries() {
    }

    /** Calls rowHandler with the cursor positioned on each row in turn; the cursor is closed afterwards. */
    public static void forEachRow(RoomDatabase database, String sql, Object[] args, kotlin.jvm.functions.Function1 rowHandler) {
        // The cursor is closed even if the handler throws. An empty result never calls the
        // handler, and the handler must not keep the cursor past each call.
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                rowHandler.invoke(cursor);
            }
        }
    }
}
