// Stand-in for a renamed library piece (vs3); only the members the app calls.
package unnamed;

public class vs3 {
}
