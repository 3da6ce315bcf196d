// Stands in for Netty's PoolThreadCache (renamed): only the called member.
package unnamed;

public interface CacheResource {
    /** Gives the cached memory back to its arenas; finalizer tells whether a finalizer calls. */
    void free(boolean finalizer);
}
