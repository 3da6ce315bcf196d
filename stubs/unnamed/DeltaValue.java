// Stand-in for Compose's Offset boxed as a drag amount (renamed): x and y as float bits in one long.
package unnamed;

public final class DeltaValue {
    public final long packed;

    public DeltaValue(long packed) {
        this.packed = packed;
    }
}
