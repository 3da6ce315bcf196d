// Stand-in for a renamed library class (ModuleContext).
package unnamed;

public class ModuleContext {
}
