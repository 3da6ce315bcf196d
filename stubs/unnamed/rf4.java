// Stand-in for androidx.sqlite's SQLiteStatement under its renamed name: QueryStatement is it
// (at the cycle's landing QueryStatement implements this interface; its methods serve it).
package unnamed;

public interface rf4 {

    boolean step();

    boolean isNull(int index);

    long getLong(int index);

    double getDouble(int index);

    String getText(int index);

    void close();

    int getColumnCount();

    String getColumnName(int index);

    /** Moves to the next row; false when there is none. */
    default boolean M() {
        return step();
    }

    /** The text of column index. */
    default String o(int index) {
        return getText(index);
    }
}
