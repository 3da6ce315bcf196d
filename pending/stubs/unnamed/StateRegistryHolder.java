// Stand-in for a renamed library class (StateRegistryHolder).
package unnamed;

public class StateRegistryHolder {
}
