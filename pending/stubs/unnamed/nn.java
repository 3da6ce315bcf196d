// Stand-in for a renamed library piece (nn); only the members the app calls.
package unnamed;

public class nn {
}
