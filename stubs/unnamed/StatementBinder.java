// Stand-in for the renamed androidx.sqlite SupportSQLiteProgram: binds values to a statement's parameters (1-based).
package unnamed;

public interface StatementBinder {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    /** bindText: a string parameter. */
    default void bindText(int index, String value) {
        bindString(index, value);
    }
}
