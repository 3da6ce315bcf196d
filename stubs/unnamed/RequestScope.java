// Stand-in for Compose's CacheDrawScope (renamed): its size and the draw step it caches; only the members the app calls.
package unnamed;

public abstract class RequestScope {

    /** The drawing size. */
    public interface Params {

        /** Width and height as float bits, width in the high 32 bits. */
        long packedSize();
    }

    public Params params;

    /** Caches step as the content's draw and returns the draw result. */
    public abstract Object onDraw(DrawStep step);
}
