// Stand-in for a renamed library state key base class.
package unnamed;

public abstract class StateKey {
}
