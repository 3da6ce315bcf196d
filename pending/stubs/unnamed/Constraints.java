// Stand-in for a renamed library piece (Constraints); only the members the app calls.
package unnamed;

public class Constraints {
}
