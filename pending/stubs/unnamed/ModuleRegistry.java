// Stand-in for a renamed library piece: ModuleRegistry.
package unnamed;

public class ModuleRegistry {
}
