// Stand-in for a renamed library piece (ri3); only the members the app calls.
package unnamed;

public class ri3 {
}
