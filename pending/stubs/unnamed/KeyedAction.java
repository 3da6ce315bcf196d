// Stand-in for a renamed library piece (KeyedAction); only the members the app calls.
package unnamed;

public interface KeyedAction {
}
