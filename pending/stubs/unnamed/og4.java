// Stand-in for a renamed library piece (og4); only the members the app calls.
package unnamed;

public class og4 {
}
