// Stand-in for a renamed draw modifier element wrapping a draw block; only the members the app calls.
package unnamed;

public final class i1 {

    public final Object block;
    public final byte kind;

    public i1(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }
}
