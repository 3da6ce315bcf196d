// Stand-in for a renamed library node base class that adds no members the callers use.
package unnamed;

public abstract class StateNode {
}
