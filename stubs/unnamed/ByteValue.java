// Stand-in for a renamed library (merged) value class whose byte selects its variant.
package unnamed;

public final class ByteValue {
    public final byte kind;

    public ByteValue(byte kind) {
        this.kind = kind;
    }
}
