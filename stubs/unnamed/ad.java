// Stand-in for Compose's DisposableEffectResult that does nothing on dispose (renamed); only the members the app calls.
package unnamed;

public final class ad {

    public final byte kind;

    public ad(byte kind) {
        this.kind = kind;
    }
}
