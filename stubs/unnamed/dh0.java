// Stand-in for kotlin-reflect's ContextReceiver (renamed): a context receiver value of a callable.
package unnamed;

public final class dh0 {
    public final yy owner;
    public final fa2 type;
    public final b83 label;

    public dh0(yy owner, fa2 type, b83 label) {
        this.owner = owner;
        this.type = type;
        this.label = label;
    }
}
