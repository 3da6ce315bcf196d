// Stand-in for kotlin-reflect's PackageFragmentDescriptor (renamed): its package and module.
package unnamed;

public class PackageFragmentDescriptor {
    public final Scope scope;
    public final Object module;

    public PackageFragmentDescriptor(Scope scope, Object module) {
        this.scope = scope;
        this.module = module;
    }

    public Object getContainingModule() {
        return module;
    }
}
