// Stand-in for a renamed library piece (ey4); only the members the app calls.
package unnamed;

public class ey4 {
}
