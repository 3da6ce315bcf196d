// Stand-in for kotlin-reflect's ModuleDescriptor as the descriptor factory reads it: a capability (W) and the
// classes found across its dependencies.
package unnamed;

public interface ModuleRef {
    /** getCapability. */
    Object W(Object capability);

    /** findClassAcrossModuleDependencies, or null. */
    vs2 findClass(String classId);
}
