// Stand-in for a renamed library piece (zi3); only the members the app calls.
package unnamed;

public class zi3 {
}
