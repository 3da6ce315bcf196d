// Stand-in for a renamed library piece (h54); only the members the app calls.
package unnamed;

public class h54 {
}
