// Stand-in for the empty placement lambda of Compose layouts ({ } for a layout that places nothing), by kind.
package unnamed;

public final class EmptyPolicy implements Callback2 {
    public final byte kind;

    public EmptyPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
