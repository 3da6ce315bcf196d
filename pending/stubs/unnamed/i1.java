// Stand-in for a renamed library piece (i1); only the members the app calls.
package unnamed;

public class i1 {
}
