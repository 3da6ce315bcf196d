/*
 * Holds a fixed int offset, defaulting to -256 when none is given.
 */
package unnamed;

public final class OffsetModifier extends jr5 {
    public OffsetModifier(int i) {
        this.offset = i;
    }

    public final int offset;

    public OffsetModifier() {
        this(-256);
    }
}
