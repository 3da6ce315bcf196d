// Stand-in for a renamed library piece (SelectionHost); only the members the app calls.
package unnamed;

public class SelectionHost {
}
