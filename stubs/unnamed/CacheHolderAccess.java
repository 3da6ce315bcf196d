// Stands in for the synthetic access class javac made for Netty's PoolThreadCache.FreeOnFinalize (renamed).
package unnamed;

public final class CacheHolderAccess {
    private CacheHolderAccess() {
    }
}
