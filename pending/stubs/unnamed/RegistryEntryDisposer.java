// Stand-in for a renamed library class (RegistryEntryDisposer).
package unnamed;

public class RegistryEntryDisposer {
}
