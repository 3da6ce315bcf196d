/*
 * Pairs a primitive with two offsets into the BIN chunk; its index data begins at posEnd, where
 * the position data ends.
 */
package unnamed;

/**
 * Where a written primitive's data lies in the BIN chunk: positions from posStart, indices from
 * posEnd.
 */
public final class PrimitiveInfo {
    public final Primitive primitive;
    public final long posStart;
    public final long posEnd;

    public PrimitiveInfo(Primitive primitive, long posStart, long posEnd) {
        this.primitive = primitive;
        this.posStart = posStart;
        this.posEnd = posEnd;
    }
}
