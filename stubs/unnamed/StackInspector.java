// Stand-in for SLF4J's ClassContextSecurityManager (renamed): the classes on the current stack.
package unnamed;

public final class StackInspector extends SecurityManager {
    @Override
    public Class[] getClassContext() {
        return super.getClassContext();
    }
}
