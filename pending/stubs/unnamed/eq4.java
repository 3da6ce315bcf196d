// Stand-in for a renamed library piece (eq4); only the members the app calls.
package unnamed;

public class eq4 {
}
