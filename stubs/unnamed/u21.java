// Stand-in for the module-launch lambda of Ktor's embedded server (renamed): runs the module function named by its
// fully qualified name, loaded through the class loader, on the application.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class u21 implements Function0<Unit> {
    private final ClassLoader loader;
    private final String name;
    private final Object application;
    private final x21 server;
    private final Object unused;

    public u21(ClassLoader loader, String name, Object application, x21 server, Object unused) {
        this.loader = loader;
        this.name = name;
        this.application = application;
        this.server = server;
        this.unused = unused;
    }

    /** executeModuleFunction: "pkg.FileKt.module" calls module(application), static or on a new instance. */
    @Override
    public Unit invoke() {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            throw new IllegalStateException("Module function cannot be found for the fully qualified name '" + name + "'");
        }
        try {
            Class<?> owner = Class.forName(name.substring(0, dot), true, loader);
            String function = name.substring(dot + 1);
            // Only public methods taking exactly the application match here, and the receiver
            // comes from a no-argument constructor, while Ktor also accepts functions with default
            // parameters and objects or constructors that take the application.
            for (Method method : owner.getMethods()) {
                if (!method.getName().equals(function) || method.getParameterCount() != 1
                        || !method.getParameterTypes()[0].isInstance(application)) {
                    continue;
                }
                Object receiver = Modifier.isStatic(method.getModifiers())
                        ? null : owner.getDeclaredConstructor().newInstance();
                method.invoke(receiver, application);
                return Unit.INSTANCE;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Module function " + name + " could not be run", e);
        }
        throw new IllegalStateException("Module function cannot be found for the fully qualified name '" + name + "'");
    }
}
