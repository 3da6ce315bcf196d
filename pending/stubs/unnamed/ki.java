// Stand-in for a renamed library piece (ki); only the members the app calls.
package unnamed;

public class ki {
}
