/*
 * Holds one shared Singletons instance and a default ExecutorProvider, both created when the class
 * loads.
 */
package unnamed;

public final class Singletons {

    public static final Singletons HOLDER = new Singletons();
    public static final ExecutorProvider DEFAULT_INSTANCE = new ExecutorProvider();

}
