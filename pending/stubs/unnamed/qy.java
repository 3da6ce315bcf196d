// Stand-in for Compose UI's CacheDrawScope (renamed): a density whose i gives the draw cache parameters.
package unnamed;

public class qy implements jt0 {
    /** The parameters the cache is built for (BuildDrawCacheParams). */
    public Params i;

    /** Compose UI's BuildDrawCacheParams: what a draw cache depends on. */
    public interface Params {
        kb2 getLayoutDirection();
    }
}
