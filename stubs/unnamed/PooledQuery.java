// Stand-in for Room's RoomSQLiteQuery (renamed): a query's SQL with the arguments bound to it, kept to bind them again.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class PooledQuery implements StatementBinder {
    /** Room's pool of released queries by capacity; copies made here are not released, so it stays empty. */
    public static final TreeMap queryPool = new TreeMap();

    private final String sql;
    /** The bound values by 1-based parameter index; null binds NULL. */
    private final TreeMap<Integer, Object> bindings = new TreeMap<>();

    public PooledQuery(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    @Override
    public void bindNull(int index) {
        bindings.put(index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        bindings.put(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        bindings.put(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        bindings.put(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindings.put(index, value);
    }

    /** Binds the kept values to statement's parameters, each by its type. */
    public void bindTo(QueryStatement statement) {
        for (Map.Entry<Integer, Object> entry : bindings.entrySet()) {
            int index = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                statement.bindNull(index);
            } else if (value instanceof Long) {
                statement.bindLong(index, (Long) value);
            } else if (value instanceof Double) {
                statement.bindDouble(index, (Double) value);
            } else if (value instanceof String) {
                statement.bindText(index, (String) value);
            } else {
                statement.bindBlob(index, (byte[]) value);
            }
        }
    }
}
