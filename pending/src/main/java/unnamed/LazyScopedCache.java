/*
 * Scoped node that keeps its delegate in a Lazy whose initializer is given this node, and
 * getDelegate casts that value to ScopedDelegate. Both copy methods build a new node with the same
 * owner and config in the given scope, each with its own Lazy.
 */
package unnamed;

public final class LazyScopedCache extends ScopedNode implements DelegateProvider {
    public final Lazy delegate;

    public LazyScopedCache(NodeOwner owner, NodeConfig config, NodeScope scope) {
        super(owner, config, scope);
        delegate = LogUtils.lazy(LazyMode.PUBLICATION, new LazyInitializer(this, (byte)12));
    }

    @Override
    public final BaseNode copyWith(NodeScope scope) {
        return new LazyScopedCache(owner, getConfig(), scope);
    }

    @Override
    public final NodeDelegate getDelegate() {
        return (ScopedDelegate) delegate.getValue();
    }

    @Override
    public final ScopedNode copyWith2(NodeScope scope) {
        return new LazyScopedCache(owner, getConfig(), scope);
    }
}
