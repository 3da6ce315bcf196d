// Stand-in for a renamed library piece (FlowOwner); only the members the app calls.
package unnamed;

public class FlowOwner {
}
