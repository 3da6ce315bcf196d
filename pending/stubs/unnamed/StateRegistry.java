// Stand-in for a renamed library class (StateRegistry).
package unnamed;

public class StateRegistry {
}
