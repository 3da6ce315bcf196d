// Stand-in for a renamed library piece (ListenerHolder); only the members the app calls.
package unnamed;

public class ListenerHolder {
}
