/*
 * Provides a settable property whose setter accessor is created lazily on first use. The same
 * accessor then serves both resolveValue and assign.
 */
package unnamed;

public final class LazyMutableProperty extends PropertyImpl implements SettableProperty {
    public final Lazy delegate;

    public LazyMutableProperty(PropertyContainer reactiveObject, String name, Object initialValue, PropertyPolicy policy) {
        super(reactiveObject, name, initialValue, policy);

        // With PUBLICATION mode, threads racing on the first access may each build an accessor,
        // but only one result is kept and returned afterwards.
        this.delegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedFunction(this, (byte) 28));
    }

    @Override
    public Accessor resolveValue() {
        return (SetterAccessor) this.delegate.getValue();
    }

    @Override
    public void assign(Object receiver, Object value) { ((SetterAccessor) this.delegate.getValue()).call(receiver, value); }
}
