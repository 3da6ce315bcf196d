// Stand-in for androidx.sqlite's SQLiteConnection under its renamed name: DatabaseConnection is it
// (at the cycle's landing DatabaseConnection implements this interface; its prepare serves it).
package unnamed;

public interface w15 {

    QueryStatement prepare(String sql);

    /** Compiles sql into a statement. */
    default rf4 e(String sql) {
        return (rf4) (Object) prepare(sql);
    }
}
