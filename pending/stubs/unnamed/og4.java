// Stand-in for a renamed callback that removes the shutdown hook; only the members the app calls.
package unnamed;

public final class og4 {

    public final iq4 hook;
    public final byte kind;

    public og4(iq4 hook, byte kind) {
        this.hook = hook;
        this.kind = kind;
    }
}
