// Stand-in for Compose's CacheDrawScope (renamed); this host draws nothing, so the draw steps record no pixels; only the members the app calls.
package unnamed;

public class qp3 {

    public final float density;

    public qp3(float density) {
        this.density = density;
    }

    /** Dp to pixels. */
    public final float Q(float dp) {
        return dp * density;
    }

    /** Draws path as an inside border of the given width and inset; nothing is drawn in this host. */
    public static void k(qp3 scope, rp3 path, float width, float inset) {
    }

    /** Draws path as an outside border of the given width and inset; nothing is drawn in this host. */
    public static void i(qp3 scope, rp3 path, float width, float inset) {
    }

    /** Draws path with the given brush; nothing is drawn in this host. */
    public static void m(qp3 scope, rp3 path, Object brush) {
    }
}
