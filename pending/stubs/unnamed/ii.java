// Stand-in for a renamed library piece (ii); only the members the app calls.
package unnamed;

public class ii {
}
