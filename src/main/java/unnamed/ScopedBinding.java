/*
 * Marker binding that pairs a scope callback with a provider, reports the scope, and returns null
 * from getKey.
 */
package unnamed;

public final class ScopedBinding implements BaseMarker2 {
    public final Callback2 scope;
    public final ScopeProvider provider;

    public ScopedBinding(Callback2 scope, ScopeProvider provider) {
        this.scope = scope;
        this.provider = provider;
    }

    @Override
    public final Callback2 getScope() {
        return this.scope;
    }

    @Override
    public final Callback2 getKey() {
        return null;
    }
}
