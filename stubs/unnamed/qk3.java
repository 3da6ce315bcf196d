// Stand-in for a renamed modifier element built from a key map, a default and a scope.
package unnamed;

public final class qk3 implements ps2 {
    public final pk3 map;
    public final Object defaults;
    public final rq scope;

    public qk3(pk3 map, Object defaults, rq scope) {
        this.map = map;
        this.defaults = defaults;
        this.scope = scope;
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
