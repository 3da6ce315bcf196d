// Stand-in for a renamed library piece (LeafElement); only the members the app calls.
package unnamed;

public class LeafElement {
}
