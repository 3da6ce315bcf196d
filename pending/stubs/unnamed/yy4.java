// Stand-in for a renamed library piece (yy4); only the members the app calls.
package unnamed;

public class yy4 {
}
