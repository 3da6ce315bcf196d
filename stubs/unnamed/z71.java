// Stand-in for kotlin-reflect's ExtensionReceiver (renamed): the extension receiver value of a callable.
package unnamed;

public final class z71 {
    public final yy owner;
    public final fa2 type;

    public z71(yy owner, fa2 type) {
        this.owner = owner;
        this.type = type;
    }
}
