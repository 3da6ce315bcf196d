// Stand-in for a renamed lazy provider (javax.inject.Provider / dagger Lazy).
package unnamed;

public interface LazyProvider {
    Object get();
}
