// Stand-in for Room's getColumnIndexOrThrow (renamed): a result column's index by name.
package unnamed;

public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    public static int lookup(QueryStatement statement, String name) {
        String[] names = statement.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name) || names[i].equals("`" + name + "`")) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
}
