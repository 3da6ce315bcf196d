// Stand-in for a renamed library piece (DbConnection); only the members the app calls.
package unnamed;

public class DbConnection {
}
