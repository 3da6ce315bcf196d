// Stand-in for a kotlin-reflect lambda computed on demand (kind picks the body; 16 builds a package fragment).
package unnamed;

public final class DeferredCall {
    public final byte kind;
    public final Object owner;
    public final Object argument;
    public final boolean flag;

    public DeferredCall(byte kind, Object owner, Object argument, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
    }

    public Object invoke() {
        if (kind == 16) {
            return new PackageFragment(((ScopeKey) argument).scope, (LazyPackageFragmentProvider) owner);
        }
        throw new IllegalStateException("DeferredCall kind " + kind);
    }
}
