// Stand-in for a renamed library piece (fh5); only the members the app calls.
package unnamed;

public class fh5 {
}
