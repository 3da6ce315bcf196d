// Stand-in for Room's pooled connection (renamed): the connection a transaction holds, kept in its context element.
package unnamed;

public final class om3 {
    /** The SQLite connection statements are prepared on. */
    public final DatabaseConnection b;

    public om3(DatabaseConnection connection) {
        this.b = connection;
    }
}
