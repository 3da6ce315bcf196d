// Stand-in for Compose UI's LayoutCoordinates (renamed): parent (m), size (N), bounds of another layout (K) and
// positions mapped to the root (k).
package unnamed;

public interface jb2 {
    /** parentLayoutCoordinates, or null at the root. */
    jb2 m();

    /** size: width in the high 32 bits, height in the low 32 bits. */
    long N();

    /** localBoundingBoxOf: source's bounds in this layout's space, clipped to it when clipBounds is set. */
    n54 K(jb2 source, boolean clipBounds);

    /** localToWindow: a packed offset (x high, y low float bits) of this layout mapped out of it. */
    long k(long relativeToLocal);
}
