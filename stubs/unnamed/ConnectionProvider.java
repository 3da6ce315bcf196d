// Stand-in for Room's RawConnectionAccessor (renamed): gives the raw database connection.
package unnamed;

public interface ConnectionProvider {
    /** The raw connection behind this one. */
    DatabaseConnection getConnection();
}
