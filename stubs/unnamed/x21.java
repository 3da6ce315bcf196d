// Stand-in for a renamed library piece (x21); only the members the app calls.
package unnamed;

public class x21 {

    /** The environment's event monitor (ApplicationEnvironment.monitor). */
    public EventMonitor b;

    private static final ThreadLocal<java.util.List<String>> STARTING = ThreadLocal.withInitial(java.util.ArrayList::new);

    /** avoidingDoubleStartupFor: runs block while the module name is marked as starting; a recursive start fails. */
    public final void a(String name, kotlin.jvm.functions.Function0<?> block) {
        java.util.List<String> stack = STARTING.get();
        if (stack.contains(name)) {
            throw new IllegalStateException("Module startup is already in progress for function " + name
                    + " (recursive module startup from module main?)");
        }
        stack.add(name);
        try {
            block.invoke();
        } finally {
            stack.remove(name);
        }
    }
}
