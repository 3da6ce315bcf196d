// Stand-in for a renamed library piece (ListBuilder); only the members the app calls.
package unnamed;

public class ListBuilder {
}
