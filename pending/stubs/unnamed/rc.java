// Stand-in for a renamed library piece (rc); only the members the app calls.
package unnamed;

public class rc {
}
