// Stand-in for androidx.sqlite's SQLiteConnection (renamed): one connection over Android's own SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConnection implements w15 {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    /** Compiles sql into a statement; values are bound to its ? parameters before step. */
    public QueryStatement prepare(String sql) {
        return new QueryStatement(database, sql);
    }

    /** Compiles sql into a statement, as prepare does. */
    public QueryStatement prepareStatement(String sql) {
        return prepare(sql);
    }

    /** Compiles sql into a statement, as prepare does (the read queries' name). */
    public QueryStatement query(String sql) {
        return prepare(sql);
    }

    /** Compiles sql into a statement (prepare under its short name). */
    public QueryStatement e(String sql) {
        return prepare(sql);
    }
}
