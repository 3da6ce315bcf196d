// Stand-in for the default handle's draw block (renamed), chosen by kind.
package unnamed;

public final class pd {
    public final byte kind;
    public final dh1 drawAction;
    public final boolean z;

    public pd(byte kind, dh1 drawAction, boolean z) {
        this.kind = kind;
        this.drawAction = drawAction;
        this.z = z;
    }
}
