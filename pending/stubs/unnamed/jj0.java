// Stand-in for a renamed library piece (jj0); only the members the app calls.
package unnamed;

public class jj0 {
}
