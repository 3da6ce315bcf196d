// Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory (renamed), over the Key2 encoding.
package unnamed;

public final class ConstraintPacker {
    private ConstraintPacker() {
    }

    /** The packed constraints of the four bounds; Integer.MAX_VALUE is unbounded. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Key2.make(minWidth, maxWidth, minHeight, maxHeight);
    }
}
