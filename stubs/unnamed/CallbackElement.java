// Stand-in for a Compose UI modifier element (renamed) that carries one callback for its node to call.
package unnamed;

public final class CallbackElement implements UiModifier {
    public final Callback1 factory;

    public CallbackElement(Callback1 factory) {
        this.factory = factory;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackElement && ((CallbackElement) other).factory == factory;
    }

    @Override
    public int hashCode() {
        return factory.hashCode();
    }
}
