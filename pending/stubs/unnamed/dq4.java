// Stand-in for a renamed library piece (dq4); only the members the app calls.
package unnamed;

public class dq4 {
}
