// Stand-in for a renamed library piece (ItemKey); only the members the app calls.
package unnamed;

public class ItemKey {
}
