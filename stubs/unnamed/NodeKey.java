// Stand-in for a renamed library piece (NodeKey); only the members the app calls.
package unnamed;

public class NodeKey {
}
