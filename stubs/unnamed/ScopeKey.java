// Stand-in for kotlin-reflect's JavaPackage key: the package a fragment is built for.
package unnamed;

public final class ScopeKey {
    public final Scope scope;

    public ScopeKey(Scope scope) {
        this.scope = scope;
    }
}
