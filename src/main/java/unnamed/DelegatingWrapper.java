package unnamed;

import java.util.List;

/**
 * Every query is forwarded to getDelegate(). Subclasses supply the delegate and may override
 * wrap().
 */
public abstract class DelegatingWrapper extends BaseType {
    public abstract BaseType getDelegate();

    public DelegatingWrapper wrap(BaseType delegate) {
        return new DelegatingTypeImpl(delegate);
    }

    @Override
    public final TypeScope getScope() {
        return getDelegate().getScope();
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public TypeAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public TypeModel refine(TypeRefiner refiner) {
        return wrapDelegate(refiner);
    }

    @Override
    public ResolvedType refineResolved(TypeRefiner refiner) {
        return wrapDelegate(refiner);
    }

    /**
     * The current delegate is refined with refiner and the result is passed to wrap(). The
     * default wrap() returns a DelegatingTypeImpl, so a subclass keeps its own type only by
     * overriding wrap().
     */
    public BaseType wrapDelegate(TypeRefiner refiner) {
        BaseType delegate = (BaseType) this.getDelegate().refineResolved(refiner);
        return this.wrap(delegate);
    }
}
