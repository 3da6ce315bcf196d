// Stand-in for a renamed library piece (mf); only the members the app calls.
package unnamed;

public class mf {
}
