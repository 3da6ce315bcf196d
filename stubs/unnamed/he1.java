// Stand-in for a renamed modifier element that creates its node with a factory.
package unnamed;

public final class he1 implements ps2 {
    public final nh1 factory;

    public he1(nh1 factory) {
        this.factory = factory;
    }

    /** A single element: the fold applies operation to it once. */
    @Override
    public Object a(CoroutineBlock operation, Object acc) {
        return operation.invoke(acc, this);
    }

    @Override
    public boolean b(Callback2 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
