// Stand-in for a renamed library piece (Grouping); only the members the app calls.
package unnamed;

public class Grouping {
}
