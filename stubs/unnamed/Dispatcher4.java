// Stand-in for kotlin-reflect's ModuleDescriptor as its constant values take it.
package unnamed;

public interface Dispatcher4 {
    /** The module's built-in types (ModuleDescriptor.builtIns). */
    ModuleRegistry getBuiltIns();
}
