// Stand-in for a merged library marker object; kind tells the instances apart.
package unnamed;

public final class KindTag {
    public final byte kind;

    public KindTag(byte kind) {
        this.kind = kind;
    }
}
