// Stand-in for the Compose runtime's ProvidableCompositionLocal as the screens name it: a key whose default comes from a supplier.
package unnamed;

/** A composition local. Renderer.consume returns the provided value, else get(), the default. */
public final class LocalKey implements ValueProvider {
    public final String name;
    public final ValueProvider defaultValue;

    public LocalKey(String name, ValueProvider defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public Object get() {
        // Runs the supplier on every call; Compose computes a local's default only once.
        return defaultValue != null ? defaultValue.get() : null;
    }

    @Override
    public String toString() {
        return name;
    }
}
