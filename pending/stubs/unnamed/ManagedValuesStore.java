// Stand-in for a renamed library class (ManagedValuesStore).
package unnamed;

public class ManagedValuesStore {
}
