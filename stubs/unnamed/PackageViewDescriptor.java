// Stand-in for kotlin-reflect's PackageViewDescriptor (renamed): its package and module.
package unnamed;

public class PackageViewDescriptor {
    public final Scope fragment;
    public final Object module;

    public PackageViewDescriptor(Scope fragment, Object module) {
        this.fragment = fragment;
        this.module = module;
    }
}
