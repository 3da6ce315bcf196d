// Stand-in for Compose foundation's LocalTextSelectionColors default (renamed).
package unnamed;

public final class hl4 {
    /** Default handle colour 0xFF4286F4 and background 0x664286F4, as Compose colour longs. */
    public static final yl4 a = new yl4(0xFF4286F4L << 32, 0x664286F4L << 32);

    private hl4() {
    }
}
