// Stand-in for a renamed library piece (ListIteratorWrapper); only the members the app calls.
package unnamed;

public class ListIteratorWrapper {
}
