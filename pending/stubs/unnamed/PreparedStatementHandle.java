// Stand-in for a renamed library piece (PreparedStatementHandle); only the members the app calls.
package unnamed;

public class PreparedStatementHandle {
}
