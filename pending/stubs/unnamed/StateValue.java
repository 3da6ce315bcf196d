// Stand-in for a renamed library class (StateValue).
package unnamed;

public class StateValue {
}
