// Stand-in for a renamed library class (StateDisposer).
package unnamed;

public class StateDisposer {
}
