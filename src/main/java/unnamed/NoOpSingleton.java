/*
 * Stateless SingletonBase subtype with one shared INSTANCE.
 */
package unnamed;

public final class NoOpSingleton extends SingletonBase {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
