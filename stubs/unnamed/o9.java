// Stand-in for a renamed lambda chosen by kind that hands block the root's coordinates.
package unnamed;

public final class o9 {
    public final dh1 block;
    public final ob3 root;
    public final byte kind;

    public o9(dh1 block, ob3 root, byte kind) {
        this.block = block;
        this.root = root;
        this.kind = kind;
    }
}
