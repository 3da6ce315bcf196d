// Stand-in for androidx.sqlite's SQLiteStatement (renamed), run through Android's own SQLiteDatabase.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;

/**
 * A statement whose values are bound as parameters. A statement that returns rows opens its cursor
 * on the first step or column lookup; any other statement runs once on step.
 */
public final class QueryStatement implements AutoCloseable, rf4 {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    QueryStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        // A cursor opened for a column lookup is reopened with the new value.
        close();
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean returnsRows() {
        String head = sql.trim();
        int end = 0;
        while (end < head.length() && Character.isLetter(head.charAt(end))) {
            end++;
        }
        String verb = head.substring(0, end).toUpperCase(java.util.Locale.ROOT);
        return verb.equals("SELECT") || verb.equals("WITH") || verb.equals("PRAGMA") || verb.equals("VALUES");
    }

    private static void bindTo(android.database.sqlite.SQLiteProgram program, ArrayList<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object v = args.get(i);
            if (v == null) {
                program.bindNull(i + 1);
            } else if (v instanceof Long) {
                program.bindLong(i + 1, (Long) v);
            } else if (v instanceof Double) {
                program.bindDouble(i + 1, (Double) v);
            } else if (v instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) v);
            } else {
                program.bindString(i + 1, (String) v);
            }
        }
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, editTable, query) -> {
                bindTo(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Moves to the next row; for a statement without rows, runs it and returns false. */
    public boolean step() {
        if (returnsRows()) {
            return cursor().moveToNext();
        }
        if (!done) {
            done = true;
            SQLiteStatement statement = database.compileStatement(sql);
            try {
                bindTo(statement, args);
                statement.execute();
            } finally {
                statement.close();
            }
        }
        return false;
    }

    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    /** The storage class of a column in the current row (Cursor.FIELD_TYPE_*). */
    public int getColumnType(int index) {
        return cursor().getType(index);
    }

    /** Binds text to the ? parameter at index, as bindText does. */
    public void bindString(int index, String value) {
        bindText(index, value);
    }

    /** The text of column index in the current row, as getText gives it. */
    public String getString(int index) {
        return getText(index);
    }

    /** Makes the statement ready to run again; the bound values stay, as with SQLite's reset. */
    public void reset() {
        close();
        done = false;
    }
}
