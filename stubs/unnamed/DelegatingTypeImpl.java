// Stand-in for kotlin-reflect's plain DelegatingSimpleType: a type that forwards every query to its delegate.
package unnamed;

public final class DelegatingTypeImpl extends DelegatingWrapper {
    public final BaseType delegate;

    public DelegatingTypeImpl(BaseType delegate) {
        this.delegate = delegate;
    }

    @Override
    public BaseType getDelegate() {
        return delegate;
    }
}
