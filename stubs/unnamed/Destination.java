// Stand-in for a renamed library piece (Destination); only the members the app calls.
package unnamed;

public class Destination {
}
