// Stand-in for a Compose UI modifier element (renamed) made by ol4.a: it carries a transform and a flag.
package unnamed;

public final class gi implements ps2 {
    public final nh1 transform;
    public final boolean flag;

    public gi(nh1 transform, boolean flag) {
        this.transform = transform;
        this.flag = flag;
    }

    @Override
    public Object a(CoroutineBlock operation, Object acc) {
        return operation.invoke(acc, this);
    }

    @Override
    public boolean b(Callback2 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
