// Stand-in for Compose's ProvidableCompositionLocal (renamed): a local with a default, turned into provided values.
package unnamed;

public abstract class BindingFactory implements ValueProvider {
    public final NameResolver defaultFactory;

    protected BindingFactory(NameResolver defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The provided value for this local (what `local provides value` makes). */
    public abstract ValueBinding createBinding(Object value);

    /** The default, asked for when no provider of this local encloses the reader (Renderer.consume). */
    @Override
    public Object get() {
        return defaultFactory.get();
    }
}
