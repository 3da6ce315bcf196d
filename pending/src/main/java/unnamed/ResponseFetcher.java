/*
 * Resolves key through the scope's ResolverDelegate with a copy of params that carries the current
 * scope id and the clock's value.
 */
package unnamed;

public final class ResponseFetcher implements dh1 {
    public final ComponentHolder scope;
    public final TypeParameter key;
    public final xx1 params;
    public final ScopeStore store;
    public final ClockSource clock;

    public ResponseFetcher(ComponentHolder scope, TypeParameter key, xx1 params, ScopeStore store, ClockSource clock) {
        this.scope = scope;
        this.key = key;
        this.params = params;
        this.store = store;
        this.clock = clock;
    }

    @Override
    public final Object f() {
        ResolverDelegate delegate = (ResolverDelegate) this.scope.delegate;
        ScopeContext scopeContext = this.store.current();
        ScopeId scopeId = scopeContext != null ? scopeContext.id() : null;
        // The inner xx1.a call adds the id of the active scope, or null when store has none. The
        // outer call adds clock.value(). The trailing numbers are passed through as given.
        xx1 enrichedParams = xx1.a(xx1.a(this.params, null, false, null, scopeId, 31), null, this.clock.value(), null, null, 59);
        return delegate.resolve(this.key, enrichedParams);
    }
}
