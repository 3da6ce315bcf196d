// Stand-in for Compose foundation's selection handle helpers (renamed): the handle anchors, the cached handle bitmap, and a content host.
package unnamed;

public final class na {
    /** TopLeft: the anchor of a handle drawn to the right of its point. */
    public static final hq a = new hq(-1f, -1f);
    /** TopRight: the anchor of a handle drawn to the left of its point. */
    public static final hq b = new hq(1f, -1f);

    /** The cached handle bitmap, its canvas and draw scope, reused while large enough. */
    public static xb i;
    public static h9 j;
    public static o00 k;

    private na() {
    }

    /** Hosts content: runs it in the current composition with the caller's change flags. */
    public static void a(qh1 content, ej1 composer, int changed) {
        content.B(composer, changed & 14);
    }
}
