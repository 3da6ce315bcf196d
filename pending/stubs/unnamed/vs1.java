// Stand-in for a renamed library piece (vs1); only the members the app calls.
package unnamed;

public class vs1 {
}
