/*
 * Owns a cache resource and frees it, with free(true), when the holder is finalized.
 */
package unnamed;

public final class CacheHolder {
    volatile CacheResource cache;

    public CacheHolder(CacheResource cache, CacheHolderAccess access) {
        this(cache);
    }

    private CacheHolder(CacheResource cache) {
        this.cache = cache;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            super.finalize();
        } finally {
            // The field is cleared before free, so a repeated finalize frees nothing; the finally
            // block runs it even if super.finalize throws.
            CacheResource cache = this.cache;
            this.cache = null;
            if (cache != null) {
                cache.free(true);
            }

        }

    }
}
