// Stand-in for Room's FrameworkSQLiteDatabase (renamed): the writable database behind a RoomDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class og1 {
    public final SQLiteDatabase i;

    public og1(SQLiteDatabase database) {
        this.i = database;
    }

    /** execSQL with bound arguments. */
    public void k(String sql, Object[] bindArgs) {
        i.execSQL(sql, bindArgs);
    }

    /** Room's open helper: gives the writable database. */
    public static final class OpenHelper {
        private final SQLiteDatabase database;

        public OpenHelper(SQLiteDatabase database) {
            this.database = database;
        }

        /** getWritableDatabase */
        public og1 P() {
            // Wraps the given database; Room's helper opens or creates the database itself.
            return new og1(database);
        }
    }
}
