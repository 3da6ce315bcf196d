// Stand-in for a renamed Room statement helper (SQLiteStatementUtil); only the members the app calls.
package unnamed;

public final class vh3 {

    private vh3() {
    }

    /** Index of the named result column; throws when the statement has no such column. */
    public static int p(rf4 statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
}
