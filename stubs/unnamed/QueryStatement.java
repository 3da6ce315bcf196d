// Stand-in for androidx.sqlite's SQLiteStatement (renamed): binds typed values, then step() runs the
// SQL on Android's SQLiteDatabase; a query walks its rows, any other statement runs once.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

public final class QueryStatement implements AutoCloseable {
    public final DatabaseConnection connection;
    public final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public QueryStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    private boolean isQuery() {
        String head = sql.trim().toUpperCase(Locale.ROOT);
        return head.startsWith("SELECT") || head.startsWith("WITH") || head.startsWith("PRAGMA");
    }

    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    /** The result rows of a query, opened on first use with the values bound so far. */
    private Cursor cursor() {
        if (cursor == null) {
            cursor = connection.database.rawQueryWithFactory((db, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    public String[] getColumnNames() {
        return cursor().getColumnNames();
    }

    /** A query moves to its next row and tells whether there is one; other SQL runs and gives false. */
    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        SQLiteStatement statement = connection.database.compileStatement(sql);
        try {
            bindAll(statement);
            String head = sql.trim().toUpperCase(Locale.ROOT);
            if (head.startsWith("UPDATE") || head.startsWith("DELETE")) {
                connection.lastChanges = statement.executeUpdateDelete();
            } else {
                statement.execute();
            }
        } finally {
            statement.close();
        }
        return false;
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
