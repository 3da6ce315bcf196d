// Stand-in for androidx.sqlite's SQLiteConnection (renamed), backed by Android's own SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConnection {
    public final SQLiteDatabase database;
    /** Rows changed by the last UPDATE or DELETE run on this connection. */
    public int lastChanges;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public QueryStatement prepare(String sql) {
        return new QueryStatement(this, sql);
    }
}
