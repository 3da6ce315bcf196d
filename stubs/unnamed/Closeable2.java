// Stand-in for the Compose runtime's RecomposeScopeImpl as a removed group releases it (renamed).
package unnamed;

public interface Closeable2 {
    /** release: the scope no longer belongs to a composition. */
    void close();
}
