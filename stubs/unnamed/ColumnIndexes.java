// Stand-in for Room's column index lookup (renamed androidx.room.util getColumnIndexOrThrow).
package unnamed;

public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    /** Index of the named result column; throws when the statement has no such column. */
    public static int lookup(QueryStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            // Only an exact name matches here, while Room's lookup also tries the backtick-quoted
            // name.
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }

    /** Index of the named result column, as lookup does. */
    public static int indexOf(QueryStatement statement, String name) {
        return lookup(statement, name);
    }

    /** Index of the named result column, as lookup does. */
    public static int columnIndex(QueryStatement statement, String name) {
        return lookup(statement, name);
    }
}
