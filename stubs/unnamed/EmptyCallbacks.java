// Stand-in for the shared empty placement lambda of Compose layouts ({ } when there is nothing to place).
package unnamed;

public final class EmptyCallbacks implements Callback2 {
    public static final EmptyCallbacks INSTANCE = new EmptyCallbacks();

    private EmptyCallbacks() {
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
