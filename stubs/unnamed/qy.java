// Stand-in for Compose UI's CacheDrawScope (renamed): a density whose i gives the draw cache parameters.
package unnamed;

public class qy implements jt0 {
    /** The parameters the cache is built for (BuildDrawCacheParams). */
    public Params i;

    /** Compose UI's BuildDrawCacheParams: what a draw cache depends on. */
    public interface Params {
        kb2 getLayoutDirection();

        /** The size of the drawing area, packed: width bits in the high 32, height bits in the low 32. */
        long d();
    }

    /** The draw block cached for the content (set by onDrawWithContent). */
    public i1 drawContent;

    /** onDrawWithContent: caches block as the draw of the content and returns the draw result (the block). */
    public Object a(i1 block) {
        // Returns the block unwrapped, while Compose's onDrawWithContent returns it wrapped in a
        // DrawResult.
        this.drawContent = block;
        return block;
    }
}
