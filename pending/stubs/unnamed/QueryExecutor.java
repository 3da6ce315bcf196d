// Stand-in for a renamed library piece (QueryExecutor); only the members the app calls.
package unnamed;

public class QueryExecutor {
}
